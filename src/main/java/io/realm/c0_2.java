/*
 * Serves dictionary values that are realm objects of the class named in c. Reads turn a stored row
 * key into an object of that class through realm.j. c() and d() wrap the native results pointer of
 * the inherited map into i2_2 results, and d() copies those results into a HashSet.
 */
package io.realm;

import io.realm.internal.OsMap;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;

public final class c0_2<K> extends u2_2 {

    public final String c;

    public c0_2(a_2 realm, OsMap osMap, String className) {
        super(realm, osMap);
        this.c = className;
    }

    @Override
    public final Map.Entry a(a_2 realm,
                             long index,
                             Object key) {
        b0_2 value = realm.j(b0_2.class, c, index);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final Object b(a_2 realm, long rowIndex) {
        return (b0_2) realm.j(b0_2.class, c, rowIndex);
    }

    @Override
    public final i2_2 c() {
        Long resultsPointer = (Long) this.b.s().b;
        a_2 baseRealm = a;
        OsSharedRealm sharedRealm = baseRealm.e;
        OsResults osResults = new OsResults(resultsPointer, sharedRealm);
        return new i2_2<>(baseRealm, osResults, c);
    }

    @Override
    public final HashSet d() {
        Long resultsPointer = (Long) this.b.r().b;
        a_2 baseRealm = a;
        OsSharedRealm sharedRealm = baseRealm.e;
        OsResults osResults = new OsResults(resultsPointer, sharedRealm);
        i2_2 results = new i2_2<>(baseRealm, osResults, c);
        return new HashSet<>(results);
    }

    @Override
    public final Object e(a_2 realm, OsMap osMap, Object key, Object newValue) {
        b0_2 value = (b0_2) newValue;
        b0_2 oldRealmObject = null;
        long index = osMap.k(key);
        String className = this.c;
        if (value == null) {
            osMap.m(key, null);
        } else {
            if (realm.m().g(className).m()) {
                final long rowPointer = osMap.f(key);
                p_2.e((k1_2) realm, value, rowPointer);
            } else {
                if (p_2.a(realm, value, className, "dictionary")) {
                    value = (b0_2) p_2.b(realm, value);
                }
                osMap.o(value.a_5.c.P(), key);
            }
        }

        // index == -1 if the key was not present before.
        if (index != -1L) {
            oldRealmObject = (b0_2) realm.j(b0_2.class, className, index);
        }

        return oldRealmObject;
    }
}
