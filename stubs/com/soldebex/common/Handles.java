// Stands in for the commercial PDF SDK (not served): the app passes the engine's objects to static calls as long
// handles (doc.a, annot.h().a); this table maps each handle to the object behind it.
package com.soldebex.common;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Handles {
    private static final Map<Long, Object> objects = new ConcurrentHashMap<>();
    private static final Map<Object, Long> ids = new IdentityHashMap<>();
    private static long next = 1;

    private Handles() {
    }

    /** The handle of the object, the same one each time; 0 for null. */
    public static synchronized long of(Object object) {
        if (object == null) {
            return 0L;
        }
        Long id = ids.get(object);
        if (id == null) {
            id = next++;
            ids.put(object, id);
            objects.put(id, object);
        }
        return id;
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(long handle) {
        return (T) objects.get(handle);
    }

    public static synchronized void release(long handle) {
        Object object = objects.remove(handle);
        if (object != null) {
            ids.remove(object);
        }
    }
}
