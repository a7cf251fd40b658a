package io.realm;

/**
 * Decides whether two values are to be treated as equal.
 */
public abstract class f0_2<K, V> {

    /**
     * The value already held comes first and the new value second; returns true when the two are
     * to be treated as equal.
     */
    public abstract boolean a(V existingValue, V value);
}
