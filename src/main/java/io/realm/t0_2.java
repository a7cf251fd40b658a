/*
 * Set handler for Long values. Each single-value call casts its argument to Long and passes it to
 * b. Each bulk call converts its collection with NativeRealmAnyCollection.h and passes it to b.r
 * together with an OsSet.b_2 operation.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

public final class t0_2 extends o2_2 {
    public t0_2(BaseRealm baseRealm, OsSet osSet) {
        // The element class and its simple name, Long, are passed to the parent.
        super(baseRealm, osSet, Long.class, Long.class.getSimpleName());
    }

    @Override
    public final boolean a(Object obj) {
        // A non-Long argument fails the cast with ClassCastException before b is reached.
        Long value = (Long) obj;
        return this.b.f(value);
    }

    @Override
    public final boolean b(Collection collection) {
        return this.b.r(NativeRealmAnyCollection.h(collection), OsSet.b_2.ADD_ALL);
    }

    @Override
    public final boolean c(Collection collection) {
        return this.b.r(NativeRealmAnyCollection.h(collection), OsSet.b_2.CONTAINS_ALL);
    }

    @Override
    public final boolean d(Object obj) {
        return this.b.v((Long) obj);
    }

    @Override
    public final boolean h(Collection collection) {
        return this.b.r(NativeRealmAnyCollection.h(collection), OsSet.b_2.REMOVE_ALL);
    }

    @Override
    public final boolean i(Object obj) {
        return this.b.O((Long) obj);
    }

    @Override
    public final boolean j(Collection collection) {
        return this.b.r(NativeRealmAnyCollection.h(collection), OsSet.b_2.RETAIN_ALL);
    }
}
