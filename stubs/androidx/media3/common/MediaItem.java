// Stand-in for Media3's MediaItem: the media id, clipping, local configuration (the source uri), live configuration, metadata and request metadata; its ClippingConfiguration.Builder, ClippingProperties, LocalConfiguration, LiveConfiguration (with Builder) and RequestMetadata are nested.
package androidx.media3.common;

import android.net.Uri;

import java.util.List;

public final class MediaItem {
    /** Read by the app only to load the class (R8 left the read of MediaItem's static field); no meaning here. */
    public static int g;

    public final String mediaId;
    public final ClippingProperties clippingConfiguration;
    /** The local configuration (source uri), or null. */
    public final LocalConfiguration localConfiguration;
    public final LiveConfiguration liveConfiguration;
    public final MediaMetadata mediaMetadata;
    public final RequestMetadata requestMetadata;

    public MediaItem(String mediaId, ClippingProperties clippingConfiguration, LocalConfiguration localConfiguration,
            LiveConfiguration liveConfiguration, MediaMetadata mediaMetadata, RequestMetadata requestMetadata) {
        this.mediaId = mediaId;
        this.clippingConfiguration = clippingConfiguration;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }

    /** Media3's MediaItem.ClippingConfiguration: only its Builder is used (no clipping: start 0, end of source). */
    public static class ClippingConfiguration {

        public static final class Builder {
            public long a = 0L;
            /** Long.MIN_VALUE means to the end of the source. */
            public long b = Long.MIN_VALUE;
        }
    }

    /** Media3's MediaItem.ClippingProperties: start and end position in milliseconds. */
    public static final class ClippingProperties {
        public final long a;
        public final long b;

        public ClippingProperties(ClippingConfiguration.Builder builder) {
            this.a = builder.a;
            this.b = builder.b;
        }
    }

    /** Media3's MediaItem.LocalConfiguration: the source uri and what goes with it. */
    public static final class LocalConfiguration {
        public final Uri uri;
        public final String mimeType;
        public final Object drmConfiguration;
        public final List streamKeys;
        public final Object subtitleConfigurations;
        /** Image duration in milliseconds; Long.MIN_VALUE + 1 (unset) for a video. */
        public final long imageDurationMs;

        public LocalConfiguration(Uri uri, String mimeType, Object drmConfiguration, List streamKeys,
                Object subtitleConfigurations, long imageDurationMs) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.drmConfiguration = drmConfiguration;
            this.streamKeys = streamKeys;
            this.subtitleConfigurations = subtitleConfigurations;
            this.imageDurationMs = imageDurationMs;
        }
    }

    /** Media3's MediaItem.LiveConfiguration: nothing is live here. */
    public static final class LiveConfiguration {
        public LiveConfiguration(Builder builder) {
        }

        public static final class Builder {
        }
    }

    /** Media3's MediaItem.RequestMetadata: only the empty instance is used. */
    public static final class RequestMetadata {
        public static final RequestMetadata EMPTY = new RequestMetadata();
    }
}
