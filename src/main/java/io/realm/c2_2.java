/*
 * Set of realm objects of class d; a(index) finds the row key for the position and loads that row
 * as d, excluding no fields.
 */
package io.realm;

import io.realm.internal.OsSet;

import java.util.ArrayList;

public final class c2_2<T extends z1_2> extends n2_2 {

    public final Class<T> d;

    public c2_2(a_2 realm, OsSet osSet, Class itemClass) {
        super(osSet, realm);
        this.d = itemClass;
    }

    @Override
    public final Object a(int index) {
        final long objectRowIndex = app.error.G(index);
        final ArrayList excludeFields = new ArrayList<>();
        return b.i(d, objectRowIndex, excludeFields);
    }
}
