// Stands in for the Realm database (realm-java 10): an in-memory replacement written from the app's callers.
package io.realm.exceptions;

/** Thrown when the store refuses an operation. */
public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
