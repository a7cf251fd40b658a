// Stands in for the Realm database (realm-java 10): an in-memory replacement written from the app's callers.
package io.realm;

/** Called after a write transaction has been committed. */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
