/*
 * Forwards single-value and collection operations on Double elements to this.b. Each collection
 * argument is converted with NativeRealmAnyCollection.f and sent with the OsSet.b_2 mode that
 * names the operation.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

// Set operations for a managed set of Double values.
public final class x_2 extends o2_2 {
    public x_2(BaseRealm baseRealm, OsSet osSet) {
        // Double.class supplies both the element type and the name string "Double".
        super(baseRealm, osSet, Double.class, Double.class.getSimpleName());
    }

    @Override
    public final boolean a(Object obj) {
        // A non-Double argument throws ClassCastException here.
        Double d = (Double) obj;
        return this.b.c(d);
    }

    @Override
    public final boolean b(Collection collection) {
        return this.b.r(NativeRealmAnyCollection.f(collection), OsSet.b_2.ADD_ALL);
    }

    @Override
    public final boolean c(Collection collection) {
        return this.b.r(NativeRealmAnyCollection.f(collection), OsSet.b_2.CONTAINS_ALL);
    }

    @Override
    public final boolean d(Object obj) {
        // A null argument is passed through as null.
        return this.b.t(obj == null ? null : (Double) obj);
    }

    @Override
    public final boolean h(Collection collection) {
        return this.b.r(NativeRealmAnyCollection.f(collection), OsSet.b_2.REMOVE_ALL);
    }

    @Override
    public final boolean i(Object obj) {
        return this.b.L((Double) obj);
    }

    @Override
    public final boolean j(Collection collection) {
        return this.b.r(NativeRealmAnyCollection.f(collection), OsSet.b_2.RETAIN_ALL);
    }
}
