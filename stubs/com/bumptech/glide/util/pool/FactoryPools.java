// Stand-in for Glide's FactoryPools: threadSafe makes a pool.
package com.bumptech.glide.util.pool;

import factories.SimpleFactory;
import pool.ObjectPool;

public final class FactoryPools {
    private FactoryPools() {
    }

    public static ObjectPool threadSafe(int size, SimpleFactory factory) {
        return new ObjectPool(size, factory);
    }
}
