/*
 * A Decimal128 set backed by an OsSet: the constructor passes the element class and the name
 * "Decimal128" to o2_2. Each method either casts its argument to Decimal128 or wraps a whole
 * collection, then forwards to the inherited field b. The bulk methods differ only in the
 * OsSet.b_2 operation passed along with the wrapped collection.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

import org.bson.types.Decimal128;

public final class t_2 extends o2_2 {

    public t_2(io.realm.a_2 baseRealm, OsSet osSet) {
        super(baseRealm, osSet, Decimal128.class, "Decimal128");
    }

    @Override
    public final boolean a(Object object) {
        Decimal128 value = (Decimal128) object;
        // A null object casts to null without error and is passed on as null.
        return b.k(value);
    }

    @Override
    public final boolean b(Collection collection) {
        NativeRealmAnyCollection nativeRealmAnyCollection = NativeRealmAnyCollection.e(collection);
        return b.r(nativeRealmAnyCollection, OsSet.b_2.ADD_ALL);
    }

    @Override
    public final boolean c(Collection collection) {
        NativeRealmAnyCollection nativeRealmAnyCollection = NativeRealmAnyCollection.e(collection);
        return b.r(nativeRealmAnyCollection, OsSet.b_2.CONTAINS_ALL);
    }

    @Override
    public final boolean d(Object object) {
        // Null is passed on as null; any other object that is not a Decimal128 throws
        // ClassCastException.
        Decimal128 nativeValue = object == null ? null : (Decimal128) object;
        return b.z(nativeValue);
    }

    @Override
    public final boolean h(Collection collection) {
        NativeRealmAnyCollection nativeRealmAnyCollection = NativeRealmAnyCollection.e(collection);
        return b.r(nativeRealmAnyCollection, OsSet.b_2.REMOVE_ALL);
    }

    @Override
    public final boolean i(Object object) {
        return b.T((Decimal128) object);
    }

    @Override
    public final boolean j(Collection collection) {
        NativeRealmAnyCollection nativeRealmAnyCollection = NativeRealmAnyCollection.e(collection);
        return b.r(nativeRealmAnyCollection, OsSet.b_2.RETAIN_ALL);
    }
}
