// Stand-in for Media3's AudioSink.WriteException (binary name): only the members this project's code reads.
package androidx.media3.exoplayer.audio;

public class AudioSink$WriteException extends Exception {
    public int errorCode;
}
