// Stand-in for Media3's PlaybackException: only the type this project's code passes around.
package androidx.media3.common;

public class PlaybackException extends Exception {
    public int errorCode;
}
