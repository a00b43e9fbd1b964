// Stand-in for Media3's AudioSink.InitializationException (binary name): only the members this project's code reads.
package androidx.media3.exoplayer.audio;

public class AudioSink$InitializationException extends Exception {
    public int audioTrackState;
}
