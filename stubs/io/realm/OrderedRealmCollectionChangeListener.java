// Stands in for the Realm database (realm-java 10): an in-memory replacement written from the app's callers.
package io.realm;

/** Called with the collection and what changed in it after a commit (or once when an async query has loaded). */
public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
