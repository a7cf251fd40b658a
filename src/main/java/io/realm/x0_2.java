package io.realm;

import io.realm.internal.OsMap;

/**
 * Base for map access over a native OsMap. The value class a drives the type check in a(Object),
 * and the lookup itself is left to subclasses through b.
 */
public abstract class x0_2<K, V> {
    public final u2_2<K, V> d;
    public final OsMap c;
    public final BaseRealm b;
    public final x1_2.k_2 e;
    public final Class<V> a;

    public x0_2(Class<V> valueClass, BaseRealm realm, OsMap osMap, u2_2<K, V> converter, x1_2.k_2 entryKind) {
        this.a = valueClass;
        this.b = realm;
        this.c = osMap;
        this.d = converter;
        this.e = entryKind;
    }

    public abstract boolean b(Object value);

    public abstract x1_2 c();

    /**
     * Returns whether this map contains the specified value.
     *
     * @param value the value whose presence in this map is to be tested.
     * @return {@code true} if this map maps one or more keys to this value.
     * @throws ClassCastException if the value is not of the map's value class.
     */
    public boolean a(Object value) {
        // The class must match exactly, so even a subclass of the value class is rejected. A null
        // value skips the check and goes straight to b.
        if (value != null && (value.getClass() != a)) {
            throw new ClassCastException("Only '" + a.getSimpleName() + "'  values can be used with 'containsValue'.");
        }

        return b(value);
    }

    /**
     * Maps the specified key to the specified value.
     *
     * @param key   key with which the specified value is to be associated.
     * @param value value to be associated with the specified key.
     */
    public abstract V e(K key, V value);

    /**
     * Returns the value to which the specified key is mapped.
     *
     * @param key the key to look up.
     */
    public abstract V d(K key);

}
