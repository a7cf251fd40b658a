// Stands in for the Realm database (realm-java 10): an in-memory replacement written from the app's callers.
package io.realm;

/** Options of an insert-or-update; the in-memory store always writes every field, whatever is asked. */
public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
