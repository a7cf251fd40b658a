// Stands in for the Realm database (realm-java 10): an in-memory replacement written from the app's callers.
package io.realm.internal;

/**
 * One stored object as the database's internal layer sees it. The app's own code reads only its key, to link the
 * object into a list (app.base.MediaDrmProvider.addAndNotify).
 */
public interface Row {
    long getObjectKey();
}
