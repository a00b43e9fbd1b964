/*
 * Checks that the clock's position follows the millisecond time source it is given.
 */
package androidx.media3.exoplayer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StandaloneMediaClockTest {
    private long nowMs = 5000;

    @Test
    public void thePositionFollowsTheGivenClock() {
        StandaloneMediaClock clock = new StandaloneMediaClock(() -> nowMs);
        clock.resetPosition(1000);
        clock.start();
        nowMs += 2000;
        // Reset to 1000 µs, then 2000 ms pass: 1000 + 2,000,000 = 2,001,000 µs.
        assertEquals(2_001_000L, clock.getPositionUs());
    }
}
