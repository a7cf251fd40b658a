package io.realm;

/**
 * A custom value equality checker that treats null values as equal.
 */
public final class k0_2<K, V> extends f0_2<K, V> {

    @Override
    public boolean a(V value1, V value2) {
        // Null equals only null. Otherwise value1's equals decides, so the argument order matters.
        if (value1 == null) {
            return value2 == null;
        } else {
            return value1.equals(value2);
        }
    }
}
