/*
 * Subclass of n2_2 that chooses, from a kind fixed at construction, how the element at an index is
 * returned.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAny;

public final class v_2 extends n2_2 {

    public final int d;

    public v_2(final OsSet osSet, final BaseRealm realm, final int kind) {
        super(osSet, realm);
        this.d = kind;
    }

    /**
     * Kind 2 narrows the looked-up Long to an Integer and passes null through; kind 3 wraps the
     * value in a RealmAny; any other kind defers to n2_2.
     */
    @Override
    public final Object a(final int n) {
        switch (this.d) {
            default: {
                return super.a(n);
            }
            case 2: {
                final Object h = this.a.H(n);
                if (h == null) {
                    return null;
                }
                return ((Long)h).intValue();
            }
            case 3: {
                return new RealmAny(RealmAnyOperator.fromNativeRealmAny(this.b, new NativeRealmAny(this.a.F(n))));
            }
        }
    }
}
