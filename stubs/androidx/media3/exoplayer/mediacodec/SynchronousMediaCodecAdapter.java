// Stand-in for Media3's SynchronousMediaCodecAdapter: only the members this project's code calls.
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodec;

public class SynchronousMediaCodecAdapter implements MediaCodecAdapter {
    public final MediaCodec codec;
    public final LoudnessCodecController loudnessCodecController;

    public SynchronousMediaCodecAdapter(MediaCodec codec, LoudnessCodecController loudnessCodecController) {
        this.codec = codec;
        this.loudnessCodecController = loudnessCodecController;
    }
}
