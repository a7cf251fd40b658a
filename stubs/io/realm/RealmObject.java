// Stands in for the Realm database (realm-java 10): an in-memory replacement written from the app's callers.
package io.realm;

import java.util.Collections;

/** Base class of the app's model classes; the statics also serve models that only implement RealmModel. */
public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isFrozen() {
        return isFrozen(this);
    }

    public final boolean isLoaded() {
        return true;
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore store = RealmStore.ownerOf(object);
        if (store == null) {
            if (RealmStore.isDeleted(object)) {
                throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate "
                        + "RealmObjects with Realm.createObject()");
            }
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(Collections.singletonList(object));
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return RealmStore.ownerOf(object) != null || RealmStore.isDeleted(object);
    }

    /** Unmanaged objects are always valid; stored ones until they are deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null && !RealmStore.isDeleted(object);
    }

    /** The in-memory store hands out live objects only. */
    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }
}
