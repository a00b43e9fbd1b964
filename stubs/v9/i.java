// Stand-in for Firebase transport's TransportContext (scrambled name): only the members this project's code calls.
package v9;

import com.google.android.datatransport.Priority;

public class i {

    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public i(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    /** Returns a new builder. */
    public static g2.t_2 a() {
        return new g2.t_2();
    }
}
