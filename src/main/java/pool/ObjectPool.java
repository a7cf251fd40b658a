package pool;

import java.util.ArrayDeque;

/**
 * Keeps up to a fixed number of released objects so the viewer can reuse them instead of
 * allocating new ones.
 */
public final class ObjectPool {
    public final int capacity;
    private final ArrayDeque<Object> free = new ArrayDeque<>();

    public ObjectPool(int capacity) {
        this.capacity = capacity;
    }

    /** A released object, or null when none is kept. */
    public synchronized Object acquire() {
        return free.poll();
    }

    /** Keeps the object unless the pool is full; false when it was not kept. */
    public synchronized boolean release(Object object) {
        if (object == null || free.size() >= capacity || free.contains(object)) {
            return false;
        }
        free.push(object);
        return true;
    }
}
