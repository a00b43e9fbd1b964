// Stand-in for Media3's SpeedProvider: only its DEFAULT (normal speed), the value an EditedMediaItem.Builder starts with.
package androidx.media3.common.audio;

public interface SpeedProvider {
    SpeedProvider DEFAULT = new SpeedProvider() {
    };
}
