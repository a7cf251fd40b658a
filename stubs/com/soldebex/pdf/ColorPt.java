// Stands in for the commercial PDF SDK (not served): written from the app's calls.
package com.soldebex.pdf;

import com.soldebex.common.Handles;

/** A colour of up to four components from 0 to 1. */
public class ColorPt {
    public final long impl = Handles.of(this);
    public final double[] c = new double[4];

    public ColorPt(double c0, double c1, double c2) {
        c[0] = c0;
        c[1] = c1;
        c[2] = c2;
    }

    /** A copy of the colour behind the handle. */
    public ColorPt(long handle) {
        ColorPt other = Handles.get(handle);
        if (other != null) {
            System.arraycopy(other.c, 0, c, 0, 4);
        }
    }

    public double get(int index) {
        return c[index];
    }
}
