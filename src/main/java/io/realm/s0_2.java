/*
 * Dictionary adapter whose values are RealmModel objects. Reads turn a position into an object
 * through baseRealm.j. The write method e branches three ways: on a null value, on the result of
 * baseRealm.m().f(d).m(), or otherwise. It then returns the object at the position it read first,
 * if there is one.
 */
package io.realm;

import io.realm.internal.OsMap;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;

/**
 * Adapter that transforms OsMap into Map<?, RealmModel>
 */
public final class s0_2<K, V extends RealmModel> extends l2_2 {

    @SuppressWarnings("unchecked")
    @Override
    public final Map.Entry a(BaseRealm baseRealm, long position, final Object key) {
        // The entry is immutable, so calling setValue on it throws UnsupportedOperationException.
        final RealmModel value = baseRealm.j(d, null, position);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object b(BaseRealm baseRealm, long position) {
        return baseRealm.j(d, null, position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object e(BaseRealm baseRealm, final OsMap osMap, Object key, Object value) {
        RealmModel model = (RealmModel) value;

        long position = osMap.k(key);

        boolean isSet = model == null;
        if (isSet) {
            osMap.m(key, null);
        } else if (baseRealm.m().f(d).m()) {
            long objectKey = osMap.f(key);
            p_2.e((Realm) baseRealm, model, objectKey);
        } else {
            // When p_2.a returns true for this model, the model is replaced by the result of p_2.b
            // before the proxy's u().c.P() value is stored under the key.
            if (p_2.a(baseRealm, model, d.getSimpleName(), "dictionary")) {
                model = p_2.b(baseRealm, model);
            }
            osMap.o(((RealmObjectProxy) model).u().c.P(), key);
        }

        // position was read before the write, and a value of -1 yields null instead of an object.
        return position != -1 ? (V) baseRealm.i(d, position, new ArrayList<>()) : null;
    }

    protected s0_2() {
        super(null, null, null);
    }

}
