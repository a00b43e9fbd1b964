// Stand-in for a Media3 player listener event carrying a video size (scrambled lambda class).
package androidx.media3.exoplayer;

import androidx.media3.common.VideoSize;

public final class z_2 {
    public final VideoSize a;

    public z_2(VideoSize videoSize) {
        this.a = videoSize;
    }
}
