// Stand-in for Media3's MediaSource.MediaPeriodId: only the type this project's code passes around.
package media;

public class MediaPeriodKey {
}
