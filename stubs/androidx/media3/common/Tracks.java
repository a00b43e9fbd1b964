// Stand-in for Media3's Tracks: the track groups and whether a type is present; its Group (Tracks.Group) is nested.
package androidx.media3.common;

import com.google.common.collect.ImmutableList;

public final class Tracks {
    /** The track groups (Tracks.Group). */
    public final ImmutableList groups;

    public Tracks(ImmutableList groups) {
        this.groups = groups;
    }

    /** Whether a group of the track type is present; the stand-in keeps no types. */
    public boolean containsType(int trackType) {
        return false;
    }

    /** Media3's Tracks.Group: only the members this project's code reads. */
    public static final class Group {
        /** Track count. */
        public final int length;
        public final TrackGroup mediaTrackGroup;
        /** Selected flag per track. */
        public final boolean[] trackSelected;

        public Group(TrackGroup group, boolean[] selected) {
            this.length = group.formats.length;
            this.mediaTrackGroup = group;
            this.trackSelected = selected;
        }
    }
}
