// Stand-in for Glide's FactoryPools: threadSafe makes a pool.
package pools;

import factories.SimpleFactory;
import pool.ObjectPool;

public final class Pools {
    private Pools() {
    }

    public static ObjectPool threadSafe(int size, SimpleFactory factory) {
        return new ObjectPool(size, factory);
    }
}
