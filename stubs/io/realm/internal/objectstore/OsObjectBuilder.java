// Stands in for the Realm database's native object builder (realm-java 10): in-memory, written from the app's callers.
package io.realm.internal.objectstore;

import java.util.HashMap;
import java.util.Map;

import io.realm.RealmList;

public class OsObjectBuilder {
    private final Map<Long, Object> values = new HashMap<>();

    /**
     * Sets the list held in the column with the given key.
     */
    public void addObjectList(long columnKey, RealmList<?> list) {
        values.put(columnKey, list);
    }
}
