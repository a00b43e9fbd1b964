// Stand-in for Media3's MediaCodecAdapter.Factory interface: only the members this project's code implements.
package codec;

import configuration.CodecConfiguration;

import java.io.IOException;

public interface CodecAdapterFactory {
    CodecAdapter startCodecSession(CodecConfiguration configuration) throws IOException;
}
