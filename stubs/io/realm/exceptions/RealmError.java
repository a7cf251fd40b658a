// Stands in for the Realm database (realm-java 10): an in-memory replacement written from the app's callers.
package io.realm.exceptions;

/** An unrecoverable failure of the store itself. */
public class RealmError extends Error {
    public RealmError(String detailMessage) {
        super(detailMessage);
    }
}
