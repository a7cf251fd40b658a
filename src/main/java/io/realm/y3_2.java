package io.realm;

/**
 * Accessors that it implements for its stored fields.
 */
public interface y3_2 {
}
