/*
 * Map from keys to Realm model values over an OsMap, set up as the OBJECT kind of x0_2. Value
 * searches accept only null or managed proxies and match them by row key and table value. Key
 * reads turn the index found for a key into a model through the inherited field d.
 */
package io.realm;

import io.realm.internal.OsMap;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public final class e2_2<K, V> extends x0_2<K, V> {

    public e2_2(final BaseRealm realm, final u2_2 converter, final OsMap osMap) {
        super((Class<V>) RealmModel.class, realm, osMap, converter, x1_2.k_2.OBJECT);
    }

    @Override
    public final boolean a(final Object value) {
        if (value != null && !RealmModel.class.isAssignableFrom(value.getClass())) {
            throw new ClassCastException("Only RealmModel values can be used with 'containsValue'.");
        }
        return b(value);
    }

    @Override
    public final boolean b(final Object value) {
        if (value == null) {
            return c.c(null);
        }

        if (!(value instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Only managed models can be contained in this dictionary.");
        }

        // A managed value is matched by its row key together with its table's a_5 value.
        final Row row = ((RealmObjectProxy) value).u().c;
        //noinspection ConstantConditions
        return c.e(row.P(), row.c().a_5);
    }

    @Override
    public final x1_2 c() {
        return new x1_2<>(b, x1_2.k_2.OBJECT, d, c);
    }

    @Override
    public final V d(final Object key) {
        final long index = c.k(key);
        // A result of -1 from c.k marks a missing key, which is returned as null rather than
        // passed to d.b.
        if (index == -1L) {
            return null;
        }
        //noinspection ConstantConditions
        return d.b(b, index);
    }

    @Override
    public final V e(K key, V value) {
        return d.e(b, c, key, value);
    }
}
