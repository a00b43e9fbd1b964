// Stand-in for Firebase transport's SchedulerConfig: holds the clock and per-priority values it is built with; its ConfigValue holds the values it is built with; its Flag enum.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.time.Clock;

import java.util.Map;
import java.util.Set;

public class SchedulerConfig {
    public final Clock clock;
    public final Map values;

    public SchedulerConfig(Clock clock, Map values) {
        this.clock = clock;
        this.values = values;
    }

    /** Holds the values it is built with. */
    public static class ConfigValue {
        public final long delta;
        public final long maxAllowedDelay;
        public final Set flags;

        public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
            this.delta = delta;
            this.maxAllowedDelay = maxAllowedDelay;
            this.flags = flags;
        }
    }

    public enum Flag {
        NETWORK_UNMETERED,
        DEVICE_IDLE,
        DEVICE_CHARGING
    }
}
