// Stand-in for Media3's DrmInitData: only the members this project's code reads.
package androidx.media3.common;

import java.util.UUID;

public class DrmInitData {
    public final SchemeData[] a;
    /** Scheme count. */
    public final int d;

    public DrmInitData(SchemeData[] schemes) {
        this.a = schemes;
        this.d = schemes.length;
    }

    public static final class SchemeData {
        public final UUID b;

        public SchemeData(UUID uuid) {
            this.b = uuid;
        }
    }
}
