// Stand-in for Guava's ImmutableMap: only EMPTY, the member this project's code uses.
package collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public class FixedMap extends AbstractMap {
    public static final FixedMap EMPTY = new FixedMap();

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
