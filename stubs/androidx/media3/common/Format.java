// Stand-in for Media3's Format: only the members this project's code reads.
package androidx.media3.common;

public class Format {
    /** Height in pixels, or -1 when unknown. */
    public int height = -1;
    /** DRM data, or null. */
    public DrmInitData drmInitData;
}
