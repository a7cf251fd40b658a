/*
 * Adapts its superclass to Byte elements: the constructor passes Byte.class and the label Byte,
 * single-value calls cast to Byte and delegate to b, and collection calls wrap the argument
 * through NativeRealmAnyCollection.h and pass it to b.r with an OsSet operation flag.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

/**
 * Set operations for managed sets holding {@code Byte} values.
 */
public final class m_2 extends o2_2 {

    public m_2(a_2 realm, OsSet osSet) {
        super(realm, osSet, Byte.class, Byte.class.getSimpleName());
    }

    /**
     * A non-Byte argument throws ClassCastException at the cast, while null passes the cast
     * unchanged.
     */
    @Override
    public final boolean a(Object o) {
        return b.b((Byte) o);
    }

    @Override
    public final boolean b(Collection c) {
        NativeRealmAnyCollection manageableCollection = NativeRealmAnyCollection.h(c);
        return b.r(manageableCollection, OsSet.b_2.ADD_ALL);
    }

    @Override
    public final boolean c(Collection c) {
        NativeRealmAnyCollection manageableCollection = NativeRealmAnyCollection.h(c);
        return b.r(manageableCollection, OsSet.b_2.CONTAINS_ALL);
    }

    @Override
    public final boolean d(Object o) {
        // Byte values are stored as long
        Long longValue = (o == null) ? null : ((Byte) o).longValue();
        // The null check keeps a null element as a null Long rather than failing on unboxing; a
        // Byte 7 is passed on as 7L.
        return b.v(longValue);
    }

    @Override
    public final boolean h(Collection c) {
        NativeRealmAnyCollection manageableCollection = NativeRealmAnyCollection.h(c);
        return b.r(manageableCollection, OsSet.b_2.REMOVE_ALL);
    }

    @Override
    public final boolean i(Object o) {
        return b.K((Byte) o);
    }

    @Override
    public final boolean j(Collection c) {
        NativeRealmAnyCollection manageableCollection = NativeRealmAnyCollection.h(c);
        return b.r(manageableCollection, OsSet.b_2.RETAIN_ALL);
    }
}
