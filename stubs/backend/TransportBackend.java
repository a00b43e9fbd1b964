// Stand-in for Firebase transport's CctTransportBackend: only the members this project's code reads.
package backend;

import encoders.EncoderHolder;

public class TransportBackend {
    public int readTimeout;
    public EncoderHolder encoderHolder;
}
