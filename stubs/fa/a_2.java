// Stand-in for Firebase transport's PriorityMapping (scrambled name): only the lookup this project's code calls.
package fa;

import com.google.android.datatransport.Priority;

public final class a_2 {

    private a_2() {
    }

    /** Maps a stored priority number back to its Priority. */
    public static Priority b(int value) {
        Priority[] values = Priority.values();
        if (value < 0 || value >= values.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return values[value];
    }
}
