// Stands in for the Realm database (realm-java 10): an in-memory replacement written from the app's callers.
package io.realm;

/** Handle of a transaction run by executeTransactionAsync. */
public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
