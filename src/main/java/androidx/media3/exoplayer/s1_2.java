package androidx.media3.exoplayer;

/**
 * A standalone {@link t0} whose position advances with elapsed real time, scaled by the playback
 * speed.
 */
public final class s1_2 implements t0 {

  public final y1.y_2 a;

  public boolean b;
  public long c;
  public long d;
  public androidx.media3.common.o0_2 e;

  /**
   * Creates a new standalone media clock.
   *
   * @param clock The {@link y1.y_2} instance to keep.
   */
  public s1_2(y1.y_2 clock) {
    this.a = clock;
    e = androidx.media3.common.o0_2.d;
  }

  /** Starts the clock. Does nothing if the clock is already started. */
  public void b() {
    // A second start keeps the existing base, so time already counted is not lost.
    if (!b) {
      // Position is then measured from this base time in milliseconds.
      d = a.elapsedRealtime();
      b = true;
    }
  }

  /**
   * Resets the position to the specified value.
   *
   * @param timeUs The position to set.
   */
  public void a(long timeUs) {
    c = timeUs;
    // When running, the time base is moved to now. Otherwise time elapsed before the reset would
    // be added to the new position.
    if (b) {
      d = a.elapsedRealtime();
    }
  }

  /**
   * Sets the playback parameters.
   *
   * @param playbackParameters The new playback parameters.
   */
  @Override
  public void j(androidx.media3.common.o0_2 playbackParameters) {
    if (b) {
      // Store the current base position to ensure smooth transition to new playback parameters.
      a(u());
    }
    this.e = playbackParameters;
  }

  @Override
  public androidx.media3.common.o0_2 I() {
    return e;
  }

  @Override
  public long u() {
    long positionUs = c;
    if (b) {
      long timeSinceBaseMs = a.elapsedRealtime() - d;
      androidx.media3.common.o0_2 playbackParameters = this.e;
      // When a is exactly 1.0, the elapsed milliseconds are converted by y1.c0_2.P. For any other
      // a they are multiplied by c instead.
      long scaledTimeSinceBaseMs =
          playbackParameters.a == 1.0f
              ? y1.c0_2.P(timeSinceBaseMs)
              : timeSinceBaseMs * playbackParameters.c;
      positionUs += scaledTimeSinceBaseMs;
    }
    return positionUs;
  }
}
