// Stands in for the Realm database (realm-java 10): an in-memory replacement written from the app's callers.
package io.realm;

/** Marker of the app's model classes (those that do not extend RealmObject are annotated with RealmClass). */
public interface RealmModel {
}
