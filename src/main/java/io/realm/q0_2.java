/*
 * Wraps Integer-typed mixed values: Integer, Long or native input is tagged INTEGER, turned back
 * into a NativeRealmAny on demand, and compared by long value.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class q0_2 extends i1_2 {

    /**
     * Reads the number with asLong() and also passes the native object to the superclass.
     */
    public q0_2(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asLong(), l1_2.a_2.INTEGER, nativeRealmAny);
    }
    public q0_2(Integer value) {
        super(value, l1_2.a_2.INTEGER);
    }

    public q0_2(Long value) {
        super(value, l1_2.a_2.INTEGER);
    }

    @Override
    public NativeRealmAny b() {
        return new io.realm.internal.core.NativeRealmAny(Number.class.cast(c));
    }

    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;

        if (!q0_2.class.equals(o.getClass()))
            return false;

        n1_2 other = n1_2.class.cast(o);
        // Compares both sides as longs, so q0_2(Integer 5) equals q0_2(Long 5L).
        return Number.class.cast(c).longValue() == other.e(Number.class).longValue();
    }

}
