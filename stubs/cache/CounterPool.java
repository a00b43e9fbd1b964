// Stand-in for Glide's disk-cache write-lock pool: only the members this project's code uses.
package cache;

import java.util.ArrayDeque;

public class CounterPool {
    public final int kind;
    public final ArrayDeque<Object> pool = new ArrayDeque<>();

    public CounterPool(int kind) {
        this.kind = kind;
    }
}
