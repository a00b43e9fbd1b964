// Stand-in for the Firebase encoders' DataEncoder that JsonDataEncoderBuilder builds, used by the transport backend: only the members this project's code reads.
package encoders;

public class EncoderHolder {
    /** The JsonDataEncoderBuilder that made this encoder. */
    public Object builder;
}
