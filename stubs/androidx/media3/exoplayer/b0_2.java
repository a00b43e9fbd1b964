// Stand-in for Media3's ExoPlayerImpl.ComponentListener (scrambled name): only the field this project's code reads.
package androidx.media3.exoplayer;

public final class b0_2 {

    /** The player this listener belongs to. */
    public h0_2 a;
}
