package io.realm;

/**
 * Accessors that ManualReAuthData implements for its stored fields.
 */
public interface w3_2 {
}
