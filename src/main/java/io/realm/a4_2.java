package io.realm;

/**
 * Accessors that SessionExpiryInfo implements for its stored fields.
 */
public interface a4_2 {
}
