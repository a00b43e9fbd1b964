// Stand-in for Media3's MediaCodecAudioRenderer: only the members this project's code reads.
package audio;

public class CodecAudioRenderer {
    public AudioEventDispatcher eventDispatcher;
}
