/*
 * Short-valued map view over an OsMap, built on l0_2 with the SHORT tag.
 */
package io.realm;

import io.realm.internal.OsMap;

public final class q2_2<K> extends l0_2 {

    public q2_2(a_2 realm, l2_2 columnMapping, OsMap osMap) {
        super(Short.class, realm, osMap, columnMapping, x1_2.k_2.SHORT);
    }

    /**
     * Narrows the Long with shortValue(), so out-of-range values wrap: 70000 becomes 4464.
     */
    @Override
    public Object f(Object value) {
        return ((Long) value).shortValue();
    }
}
