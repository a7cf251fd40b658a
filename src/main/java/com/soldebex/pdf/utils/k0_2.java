/*
 * Wraps a non-null value with a handled flag that starts false.
 */
package com.soldebex.pdf.utils;

public final class k0_2<T> {
    public final T value;
    public boolean handled = false;

    public k0_2(T value) {
        if (value == null) {
            throw new IllegalArgumentException("Null values in Event are not allowed.");
        }
        this.value = value;
    }
}
