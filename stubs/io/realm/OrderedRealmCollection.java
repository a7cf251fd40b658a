// Stands in for the Realm database (realm-java 10): an in-memory replacement written from the app's callers.
package io.realm;

import java.util.List;

/** What RealmList and RealmResults share. */
public interface OrderedRealmCollection<E> extends List<E> {
    boolean isManaged();

    boolean isValid();

    boolean deleteAllFromRealm();
}
