// Stand-in for Firebase transport's SchedulerConfig: holds the clock and per-priority values it is built with.
package scheduling;

import java.util.Map;

import timing.TimeSource;

public class SchedulerConfig {
    public final TimeSource clock;
    public final Map values;

    public SchedulerConfig(TimeSource clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
