// Stand-in for Media3's DefaultAnalyticsCollector: only the members this project's code reads.
package analytics;

import android.util.SparseArray;

public class AnalyticsHub {
    /** Event time per event key. */
    public final SparseArray eventTimes = new SparseArray();
}
