// Stand-in for a Media3 player listener event carrying a video size (scrambled lambda class).
package androidx.media3.exoplayer;

import androidx.media3.common.n1_2;

public final class z_2 {
    public final n1_2 a;

    public z_2(n1_2 videoSize) {
        this.a = videoSize;
    }
}
