// Stand-in for Firebase transport's SchedulerConfig.Flag enum.
package scheduling;

public enum Flag {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
