/*
 * Operator for Integer values in a Realm map, set up with the INTEGER iterator type; f narrows
 * each stored long back to int.
 */
package io.realm;

import io.realm.internal.OsMap;

public final class r0_2<K> extends GenericPrimitiveValueOperator {

    public r0_2(BaseRealm realm, TypeSelectorForMap typeSelector, OsMap osMap) {
        super(Integer.class, realm, osMap, typeSelector, RealmMapEntrySet.IteratorType.INTEGER);
    }

    // Integers are stored as longs natively
    @Override
    public final Object f(Object realmValue) {
        long intNativeValue = (long)realmValue;
        return (int)intNativeValue;
    }
}
