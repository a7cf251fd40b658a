/*
 * Backs a dictionary whose values are RealmAny wrappers (l1_2) over a native OsMap. It turns
 * wrappers into native handles on writes and searches, and turns native values back into wrappers
 * on reads.
 */
package io.realm;

import io.realm.internal.OsMap;
import io.realm.internal.core.NativeRealmAny;

public final class p1_2<K> extends x0_2 {

    public p1_2(a_2 realm, l2_2 columnMapping, OsMap osMap) {
        super(l1_2.class, realm, osMap, columnMapping, x1_2.k_2.MIXED);
    }

    @Override
    public final x1_2 c() {
        x1_2.k_2 realmFieldType = x1_2.k_2.MIXED;
        a_2 realm = this.b;
        OsMap osMap = this.c;
        return new x1_2<>(realm, realmFieldType, null, osMap);
    }

    @Override
    public final boolean b(Object value) {
        // A null value is reported as absent without searching, and any value that is not an l1_2
        // is rejected.
        if (value == null) {
            return false;
        }
        if (!(value instanceof l1_2)) {
            throw new IllegalArgumentException("This dictionary can only contain 'RealmAny' values.");
        }
        long nativeKey = ((l1_2) value).a();
        return c.d(nativeKey);
    }

    @Override
    public final Object e(Object key, Object value) {
        l1_2 realmAny = (l1_2) value;
        // The previous value is read before the write so that it can be returned.
        l1_2 oldValue = d(key);
        OsMap osMap = this.c;
        if (realmAny == null) {
            osMap.m(key, null);
        } else {
            osMap.n(p_2.c(b, realmAny).a(), key);
        }
        return oldValue;
    }

    @Override
    public final l1_2 d(Object key) {
        long nativeValue = c.l(key);
        // A native value of -1 means the key has no entry, so no wrapper is built.
        if (nativeValue == -1L) {
            return null;
        }
        NativeRealmAny nativeRealmAny = new NativeRealmAny(nativeValue);
        return new l1_2(n1_2.c(b, nativeRealmAny));
    }

}
