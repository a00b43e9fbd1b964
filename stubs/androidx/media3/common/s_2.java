// Stand-in for Media3's Format (scrambled name): only the members this project's code reads.
package androidx.media3.common;

public class s_2 {
    /** Height in pixels, or -1 when unknown. */
    public int v = -1;
    /** DRM data, or null. */
    public DrmInitData r;
}
