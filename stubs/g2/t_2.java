// Stand-in for Firebase transport's TransportContext.Builder (scrambled name): only the members this project's code calls.
package g2;

import com.google.android.datatransport.Priority;

public class t_2 {

    public String a;
    public byte[] c;
    public Priority d;

    /** Sets the backend name. */
    public t_2 H(String backendName) {
        this.a = backendName;
        return this;
    }

    /** Builds the transport context. */
    public v9.i r() {
        return new v9.i(a, c, d);
    }
}
