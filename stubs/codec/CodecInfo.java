// Stand-in for Media3's MediaCodecInfo: only the fields this project's code reads.
package codec;

public class CodecInfo {
    public String name;
    public boolean supportsDetachedSurface;
}
