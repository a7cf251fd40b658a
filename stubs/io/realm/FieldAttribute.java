// Stands in for the Realm database (realm-java 10): an in-memory replacement written from the app's callers.
package io.realm;

/** What a migration asks of a field it adds. */
public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
