// Stand-in for Firebase transport's PriorityMapping: only the lookup this project's code calls.
package com.google.android.datatransport.runtime.util;

import com.google.android.datatransport.Priority;

public final class PriorityMapping {

    private PriorityMapping() {
    }

    /** Maps a stored priority number back to its Priority. */
    public static Priority valueOf(int value) {
        Priority[] values = Priority.values();
        if (value < 0 || value >= values.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return values[value];
    }
}
