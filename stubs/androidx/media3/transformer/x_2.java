// Stand-in for Media3's codec score provider (scrambled name): scores one codec.
package androidx.media3.transformer;

import android.media.MediaCodecInfo;

public interface x_2 {
    int a(MediaCodecInfo info);
}
