// Stand-in for Media3's ParsableByteArray (type only here).
package buffers;

public class ParsableBuffer {
}
