package androidx.media3.exoplayer;

import androidx.media3.common.util.Clock;
import androidx.media3.common.util.Util;

/**
 * A standalone {@link MediaClock} whose position advances with elapsed real time, scaled by the
 * playback speed.
 */
public final class StandaloneMediaClock implements MediaClock {

  public final Clock clock;

  public boolean started;
  public long baseUs;
  public long baseElapsedMs;
  public androidx.media3.common.PlaybackParameters playbackParameters;

  /**
   * Creates a new standalone media clock.
   *
   * @param clock The {@link Clock} instance to keep.
   */
  public StandaloneMediaClock(Clock clock) {
    this.clock = clock;
    playbackParameters = androidx.media3.common.PlaybackParameters.DEFAULT;
  }

  /** Starts the clock. Does nothing if the clock is already started. */
  public void start() {
    // A second start keeps the existing base, so time already counted is not lost.
    if (!started) {
      // Position is then measured from this base time in milliseconds.
      baseElapsedMs = clock.elapsedRealtime();
      started = true;
    }
  }

  /**
   * Resets the position to the specified value.
   *
   * @param positionUs The position to set.
   */
  public void resetPosition(long positionUs) {
    baseUs = positionUs;
    // When running, the time base is moved to now. Otherwise time elapsed before the reset would
    // be added to the new position.
    if (started) {
      baseElapsedMs = clock.elapsedRealtime();
    }
  }

  /**
   * Sets the playback parameters.
   *
   * @param playbackParameters The new playback parameters.
   */
  @Override
  public void setPlaybackParameters(androidx.media3.common.PlaybackParameters playbackParameters) {
    if (started) {
      // Store the current base position to ensure smooth transition to new playback parameters.
      resetPosition(getPositionUs());
    }
    this.playbackParameters = playbackParameters;
  }

  @Override
  public androidx.media3.common.PlaybackParameters getPlaybackParameters() {
    return playbackParameters;
  }

  @Override
  public long getPositionUs() {
    long positionUs = baseUs;
    if (started) {
      long timeSinceBaseMs = clock.elapsedRealtime() - baseElapsedMs;
      // When the speed is exactly 1.0, the elapsed milliseconds are converted by Util.msToUs. For
      // any other speed they are multiplied by scaledUsPerMs instead.
      long scaledTimeSinceBaseMs =
          playbackParameters.speed == 1.0f
              ? Util.msToUs(timeSinceBaseMs)
              : timeSinceBaseMs * playbackParameters.scaledUsPerMs;
      positionUs += scaledTimeSinceBaseMs;
    }
    return positionUs;
  }
}
