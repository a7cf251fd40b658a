package io.realm;

import io.realm.internal.OsSet;

/**
 * Set operations for Realm objects of the class named by {@code d}.
 */
public final class d0_2 extends n2_2 {
    public final String d;

    public d0_2(a_2 realm, OsSet osSet, String className) {
        super(osSet, realm);
        this.d = className;
    }

    @Override
    public final Object a(int index) {
        long ptr = app.error.G(index);
        // The native row pointer at index is wrapped as an object of the class whose name is held
        // in d.
        return (b0_2) b.j(b0_2.class, this.d, ptr);
    }
}
