// Stand-in for a thread-safe object pool: acquire reuses a released object or asks the factory.
package pool;

import factories.SimpleFactory;

import java.util.ArrayDeque;

public class ObjectPool {
    public final int maxSize;
    public final SimpleFactory factory;
    private final ArrayDeque<Object> free = new ArrayDeque<>();

    public ObjectPool(int maxSize, SimpleFactory factory) {
        this.maxSize = maxSize;
        this.factory = factory;
    }

    public synchronized Object acquire() {
        Object value = free.poll();
        return value != null ? value : factory.create();
    }

    public synchronized void release(Object value) {
        if (value != null && free.size() < maxSize) {
            free.push(value);
        }
    }
}
