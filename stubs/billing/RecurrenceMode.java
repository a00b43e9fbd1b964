// Stand-in for in_app_purchase's recurrence mode.
package billing;

public enum RecurrenceMode {
    FINITE_RECURRING,
    INFINITE_RECURRING,
    NON_RECURRING
}
