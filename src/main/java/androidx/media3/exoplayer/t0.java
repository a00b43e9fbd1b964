package androidx.media3.exoplayer;

/** Clock that reports a playback position and holds playback parameters. */
public interface t0 {

  /**
   * Sets the playback parameters.
   *
   * @param playbackParameters The playback parameters.
   */
  void j(androidx.media3.common.o0_2 playbackParameters);

  /** Returns the active playback parameters. */
  androidx.media3.common.o0_2 I();

  /** Returns the current position. */
  long u();

  /**
   * Implementations that do not override this report false.
   */
  default boolean y() {
    return false;
  }
}
