// Stands in for the Realm database (realm-java 10): an in-memory replacement written from the app's callers.
package io.realm;

/** What changed in one object, as passed to an object change listener; the app reads none of its members. */
public interface ObjectChangeSet {
}
