// Stand-in for Media3's MediaLoadData: only the members this project's code reads.
package androidx.media3.exoplayer.source;

import androidx.media3.common.Format;

public class MediaLoadData {
    public int trackType;
    public Format trackFormat;
    public int trackSelectionReason;
}
