// Stand-in for Media3 Transformer's EditedMediaItem: the media item with its effects; its Builder holds the fields the app sets.
package androidx.media3.transformer;

import androidx.media3.common.MediaItem;
import androidx.media3.common.audio.SpeedProvider;

public final class EditedMediaItem {
    public final MediaItem mediaItem;
    public final long durationUs;
    public final int frameRate;
    public final Effects effects;
    public final SpeedProvider speedProvider;

    public EditedMediaItem(Builder builder) {
        this.mediaItem = builder.mediaItem;
        this.durationUs = builder.durationUs;
        this.frameRate = builder.frameRate;
        this.effects = builder.effects;
        this.speedProvider = builder.speedProvider;
    }

    /** Media3 Transformer's EditedMediaItem.Builder: the fields the app sets. */
    public static final class Builder {
        /** The media item. */
        public MediaItem mediaItem;
        /** Duration in microseconds, Long.MIN_VALUE + 1 when unset. */
        public long durationUs;
        /** Frame rate, Integer.MIN_VALUE + 1 when unset. */
        public int frameRate;
        /** The effects. */
        public Effects effects;
        /** The speed provider. */
        public SpeedProvider speedProvider;
    }
}
