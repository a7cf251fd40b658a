// Stands in for the Realm database (realm-java 10): an in-memory replacement written from the app's callers.
package io.realm.internal;

/**
 * The interface of the database's generated model proxies. The in-memory store keeps the app's model objects
 * themselves, so no stored object implements it and the models' {@code instanceof} checks stay false.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
