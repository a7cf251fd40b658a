// Stands in for the Realm database (realm-java 10): an in-memory replacement written from the app's callers.
package io.realm.exceptions;

/** Thrown by copyToRealm/insert/createObject when an object with the same primary key is already stored. */
public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
