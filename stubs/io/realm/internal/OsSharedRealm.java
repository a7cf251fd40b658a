// Stands in for the Realm database (realm-java 10): an in-memory replacement written from the app's callers.
package io.realm.internal;

/**
 * The database's handle on its open file. The in-memory store has no file version to advance: every read sees
 * the last commit, so refresh has nothing to catch up on.
 */
public final class OsSharedRealm {
    private final Runnable check;

    public OsSharedRealm(Runnable check) {
        this.check = check;
    }

    public void refresh() {
        check.run();
    }
}
