// Stand-in for Media3's MediaCodecInfo: only the fields this project's code reads.
package androidx.media3.exoplayer.mediacodec;

public class MediaCodecInfo {
    public String name;
    public boolean detachedSurfaceSupported;
}
