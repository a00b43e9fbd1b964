// Stand-in for Media3's GlTextureInfo: only the members this project's code uses.
package androidx.media3.common;

public class GlTextureInfo {
    public final int texId;
    public final int fboId;
    public final int width;
    public final int height;

    public GlTextureInfo(int texId, int fboId, int width, int height) {
        this.texId = texId;
        this.fboId = fboId;
        this.width = width;
        this.height = height;
    }
}
