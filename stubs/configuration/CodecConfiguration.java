// Stand-in for Media3's MediaCodecAdapter.Configuration: only the fields this project's code reads.
package configuration;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import codec.CodecInfo;

import controller.CodecController;

public class CodecConfiguration {
    public CodecInfo codecInfo;
    public MediaFormat format;
    public Surface surface;
    public MediaCrypto crypto;
    public CodecController controller;
}
