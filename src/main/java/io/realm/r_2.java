/*
 * Holds a Date as a RealmAny of type DATE, built from a Date or a NativeRealmAny, and b() rebuilds
 * a NativeRealmAny from field c.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.Date;

public final class r_2 extends i1_2 {
    public r_2(Date value) {
        super(value, RealmAny.Type.DATE);
    }

    public r_2(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asDate(), RealmAny.Type.DATE, nativeRealmAny);
    }

    @Override // io.realm.i1_2
    public final NativeRealmAny b() {
        return new NativeRealmAny(Date.class.cast(c));
    }
}
