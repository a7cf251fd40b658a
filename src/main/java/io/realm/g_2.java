/*
 * Holds a binary NativeRealmAny as a byte array, turns those bytes back into a new NativeRealmAny
 * on request, and treats two instances as equal when their bytes match.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.Arrays;

public final class g_2 extends i1_2 {
    public g_2(NativeRealmAny realmAny) {
        super(realmAny.asBinary(), l1_2.a_2.BINARY, realmAny);
    }

    @Override
    public final NativeRealmAny b() {
        return new NativeRealmAny((byte[]) this.c);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !g_2.class.equals(obj.getClass())) {
            return false;
        }
        return Arrays.equals((byte[]) this.c, (byte[]) ((n1_2) obj).e(byte[].class));
    }
}
