// Stand-in for Firebase encoders' DataEncoder holder used by the transport backend: only the members this project's code reads.
package encoders;

public class EncoderHolder {
    /** A jsonencoding.JsonDataEncoder. */
    public Object dataEncoder;
}
