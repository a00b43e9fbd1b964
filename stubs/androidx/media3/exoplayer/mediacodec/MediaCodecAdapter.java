// Stand-in for Media3's MediaCodecAdapter interface: only the members this project's code uses; its Factory (the method this project's code implements) and Configuration (the fields it reads) are nested.
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import java.io.IOException;

public interface MediaCodecAdapter {
    interface Factory {
        MediaCodecAdapter createAdapter(Configuration configuration) throws IOException;
    }

    class Configuration {
        public MediaCodecInfo codecInfo;
        public MediaFormat mediaFormat;
        public Surface surface;
        public MediaCrypto crypto;
        public LoudnessCodecController loudnessCodecController;
    }
}
