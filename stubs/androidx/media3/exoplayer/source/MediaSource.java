// Stand-in for Media3's MediaSource: only its MediaPeriodId, a type this project's code passes around.
package androidx.media3.exoplayer.source;

public interface MediaSource {

    /** Media3's MediaSource.MediaPeriodId. */
    final class MediaPeriodId {
    }
}
