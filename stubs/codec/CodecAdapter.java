// Stand-in for Media3's MediaCodecAdapter interface: only the members this project's code uses.
package codec;

public interface CodecAdapter {
}
