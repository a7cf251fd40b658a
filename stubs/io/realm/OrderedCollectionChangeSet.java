// Stands in for the Realm database (realm-java 10): an in-memory replacement written from the app's callers.
package io.realm;

/** What a change notification reports: the first (INITIAL) delivery, or an UPDATE after a commit. */
public interface OrderedCollectionChangeSet {
    enum State {
        INITIAL,
        UPDATE
    }

    State getState();
}
