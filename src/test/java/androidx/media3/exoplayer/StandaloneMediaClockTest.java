package androidx.media3.exoplayer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StandaloneMediaClockTest {
    private long nowMs = 5000;

    @Test
    public void thePositionFollowsTheGivenClock() {
        s1_2 clock = new s1_2(() -> nowMs);
        clock.a(1000);
        clock.b();
        nowMs += 2000;
        assertEquals(2_001_000L, clock.u());
    }
}
