// Stands in for the Realm database (realm-java 10): an in-memory replacement written from the app's callers.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of links as the database's internal layer keeps it: the keys of the linked objects, in order.
 */
public class OsList {
    private final List<Long> keys = new ArrayList<>();

    public void addRow(long targetKey) {
        keys.add(targetKey);
    }

    public long size() {
        return keys.size();
    }

    public long getRow(long index) {
        return keys.get((int) index);
    }

    public void setRow(long pos, long targetKey) {
        keys.set((int) pos, targetKey);
    }
}
