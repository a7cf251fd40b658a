package io.realm;

import io.realm.internal.OsMap;

/**
 * Map whose values are exposed as Byte.
 */
public final class n_2<K> extends l0_2 {

    public n_2(BaseRealm realm, l2_2 columnMapping, OsMap osMapv) {
        super(Byte.class, realm, osMapv, columnMapping, x1_2.k_2.BYTE);
    }

    // Stored values come back as Long; narrow them to byte.
    @Override
    public final Object f(Object o) {
        // byteValue keeps only the low 8 bits, so a stored 300 reads back as 44.
        return ((Long) o).byteValue();
    }
}
