/*
 * Adapts a set of Float values to calls on the parent's field b: single-element methods cast their
 * argument to Float and forward it, and each bulk method converts the Java collection once with
 * NativeRealmAnyCollection.g and passes one OsSet.b_2 operation: ADD_ALL, CONTAINS_ALL, REMOVE_ALL
 * or RETAIN_ALL.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

public final class h0_2 extends o2_2 {
    public h0_2(io.realm.a_2 baseRealm, OsSet osSet) {
        super(baseRealm, osSet, Float.class, Float.class.getSimpleName());
    }

    @Override
    public final boolean a(Object obj) {
        return this.b.d((Float) obj);
    }

    @Override
    public final boolean b(Collection collection) {
        return this.b.r(NativeRealmAnyCollection.g(collection), OsSet.b_2.ADD_ALL);
    }

    @Override
    public final boolean c(Collection collection) {
        return this.b.r(NativeRealmAnyCollection.g(collection), OsSet.b_2.CONTAINS_ALL);
    }

    @Override
    public final boolean d(Object obj) {
        // A null argument is passed on as null; a non-Float argument throws ClassCastException
        // here, as it does in a and i.
        Float f = obj == null ? null : (Float) obj;
        return this.b.u(f);
    }

    @Override
    public final boolean h(Collection collection) {
        return this.b.r(NativeRealmAnyCollection.g(collection), OsSet.b_2.REMOVE_ALL);
    }

    @Override
    public final boolean i(Object obj) {
        return this.b.M((Float) obj);
    }

    @Override
    public final boolean j(Collection collection) {
        return this.b.r(NativeRealmAnyCollection.g(collection), OsSet.b_2.RETAIN_ALL);
    }
}
