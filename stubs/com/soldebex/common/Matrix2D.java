// Stands in for the commercial PDF SDK (not served): written from the viewer's calls.
package com.soldebex.common;

/** A 2D affine matrix (a b c d h v), known to the engine by its handle. */
public class Matrix2D {
    public final long impl;
    public double a = 1, b, c, d = 1, h, v;

    public Matrix2D(long impl) {
        this.impl = impl;
        Matrix2D other = Handles.get(impl);
        if (other != null) {
            a = other.a;
            b = other.b;
            c = other.c;
            d = other.d;
            h = other.h;
            v = other.v;
        }
    }
}
