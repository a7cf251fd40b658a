/*
 * Subclass of n2_2 whose constructor passes two nulls upward.
 */
package io.realm;

public final class l_2
        extends n2_2 {
    protected l_2() {
        super(null, null);
    }
}
