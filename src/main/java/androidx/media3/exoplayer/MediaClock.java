package androidx.media3.exoplayer;

/** Clock that reports a playback position and holds playback parameters. */
public interface MediaClock {

  /**
   * Sets the playback parameters.
   *
   * @param playbackParameters The playback parameters.
   */
  void setPlaybackParameters(androidx.media3.common.PlaybackParameters playbackParameters);

  /** Returns the active playback parameters. */
  androidx.media3.common.PlaybackParameters getPlaybackParameters();

  /** Returns the current position. */
  long getPositionUs();

  /**
   * Implementations that do not override this report false.
   */
  default boolean hasSkippedSilenceSinceLastCall() {
    return false;
  }
}
