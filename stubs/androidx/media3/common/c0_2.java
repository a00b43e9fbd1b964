// Stand-in for Media3's MediaItem.LocalConfiguration (scrambled name): the source uri and what goes with it.
package androidx.media3.common;

import android.net.Uri;

import java.util.List;

public final class c0_2 {
    public final Uri a;
    public final String b;
    public final Object c;
    public final List d;
    public final Object f;
    /** Image duration in milliseconds; Long.MIN_VALUE + 1 (unset) for a video. */
    public final long e;

    public c0_2(Uri uri, String mimeType, Object drmConfiguration, List streamKeys, Object subtitleConfigurations,
            long imageDurationMs) {
        this.a = uri;
        this.b = mimeType;
        this.c = drmConfiguration;
        this.d = streamKeys;
        this.f = subtitleConfigurations;
        this.e = imageDurationMs;
    }
}
