/*
 * Adapts a set of java.util.Date values to native set calls through the inherited field b.
 * Single-value calls cast the argument to Date and pass it to one method of b. Each bulk call
 * first converts the Java collection with NativeRealmAnyCollection.d. It then calls b.r with an
 * OsSet.b_2 tag for add-all, contains-all, remove-all or retain-all.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;
import java.util.Date;

public final class q_2 extends o2_2 {
    public q_2(io.realm.a_2 realm, OsSet osSet) {
        super(realm, osSet, Date.class, Date.class.getSimpleName());
    }

    @Override
    public boolean a(Object value) {
        // A non-Date argument fails at this cast with ClassCastException.
        Date date = (Date)value;
        return this.b.i(date);
    }

    @Override
    public boolean b(Collection collection) {
        NativeRealmAnyCollection nativeCollection = NativeRealmAnyCollection.d(collection);
        return this.b.r(nativeCollection, OsSet.b_2.ADD_ALL);
    }

    @Override
    public boolean c(Collection collection) {
        NativeRealmAnyCollection nativeCollection = NativeRealmAnyCollection.d(collection);
        return this.b.r(nativeCollection, OsSet.b_2.CONTAINS_ALL);
    }

    @Override
    public boolean d(Object value) {
        // A null argument is passed on as null.
        Date date = value == null ? null : (Date)value;
        return this.b.x(date);
    }

    @Override
    public boolean h(Collection collection) {
        NativeRealmAnyCollection nativeCollection = NativeRealmAnyCollection.d(collection);
        return this.b.r(nativeCollection, OsSet.b_2.REMOVE_ALL);
    }

    @Override
    public boolean i(Object value) {
        return this.b.R((Date)value);
    }

    @Override
    public boolean j(Collection collection) {
        NativeRealmAnyCollection nativeCollection = NativeRealmAnyCollection.d(collection);
        return this.b.r(nativeCollection, OsSet.b_2.RETAIN_ALL);
    }
}
