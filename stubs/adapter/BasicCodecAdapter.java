// Stand-in for Media3's synchronous MediaCodec adapter: only the members this project's code calls.
package adapter;

import android.media.MediaCodec;

import codec.CodecAdapter;

import controller.CodecController;

public class BasicCodecAdapter implements CodecAdapter {
    public final MediaCodec codec;
    public final CodecController controller;

    public BasicCodecAdapter(MediaCodec codec, CodecController controller) {
        this.codec = codec;
        this.controller = controller;
    }
}
