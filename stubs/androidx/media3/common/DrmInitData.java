// Stand-in for Media3's DrmInitData: only the members this project's code reads.
package androidx.media3.common;

import java.util.UUID;

public class DrmInitData {
    public final SchemeData[] schemeDatas;
    /** Scheme count. */
    public final int schemeDataCount;

    public DrmInitData(SchemeData[] schemes) {
        this.schemeDatas = schemes;
        this.schemeDataCount = schemes.length;
    }

    public static final class SchemeData {
        public final UUID uuid;

        public SchemeData(UUID uuid) {
            this.uuid = uuid;
        }
    }
}
