// Stand-in for a Media3 keyed-info value class (scrambled name): only the members this project's code uses.
package androidx.media3.exoplayer;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public static final b_2 b = new b_2(new HashMap<>());

    public final Map<String, Object> a;

    public b_2(Map<String, Object> a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && a.equals(((b_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
