// Stand-in for Media3's VideoFrameProcessingException: only the type this project's code passes around.
package androidx.media3.common;

public class VideoFrameProcessingException extends Exception {
}
