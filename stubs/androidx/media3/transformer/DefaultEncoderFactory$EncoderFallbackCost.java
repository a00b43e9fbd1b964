// Stand-in for Media3's DefaultEncoderFactory.EncoderFallbackCost (binary name): the gap between the requested parameters and one encoder's support for them.
package androidx.media3.transformer;

import android.media.MediaCodecInfo;

public interface DefaultEncoderFactory$EncoderFallbackCost {
    int getParameterSupportGap(MediaCodecInfo encoderInfo);
}
