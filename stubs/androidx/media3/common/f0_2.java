// Stand-in for Media3's MediaItem (scrambled name): the media id, clipping, local configuration (the source uri), live configuration, metadata and request metadata.
package androidx.media3.common;

public final class f0_2 {
    /** Read by the app only to load the class (R8 left the read of MediaItem's static field); no meaning here. */
    public static int g;

    public final String a;
    public final z_2 b;
    /** The local configuration (source uri), or null. */
    public final c0_2 c;
    public final b0_2 d;
    public final i0_2 e;
    public final d0_2 f;

    public f0_2(String mediaId, z_2 clipping, c0_2 localConfiguration, b0_2 live, i0_2 metadata, d0_2 requestMetadata) {
        this.a = mediaId;
        this.b = clipping;
        this.c = localConfiguration;
        this.d = live;
        this.e = metadata;
        this.f = requestMetadata;
    }
}
