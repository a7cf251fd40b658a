// Stands in for the commercial PDF SDK (not served): written from the calls of the tree's pdf/utils/AnnotDrawUtils.
package com.soldebex.pdf.utils;

/** Geometry of a box. */
public class ApplyPermissionsCoroutine {
    /** Length of the diagonal of the box. */
    public static double diagonalLength(double left, double bottom, double right, double top) {
        return Math.hypot(right - left, top - bottom);
    }
}
