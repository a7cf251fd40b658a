// Stands in for the commercial PDF SDK (not served): written from the calls of the tree's pdf/utils/AnnotDrawUtils.
package com.soldebex.pdf.utils;

import android.graphics.PointF;

/** A 2D point or vector in double precision. */
public class LoadIssuesJob {
    public double x;
    public double y;

    public LoadIssuesJob(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static LoadIssuesJob scale(LoadIssuesJob v, double factor) {
        return new LoadIssuesJob(v.x * factor, v.y * factor);
    }

    public static LoadIssuesJob subtract(LoadIssuesJob a, LoadIssuesJob b) {
        return new LoadIssuesJob(a.x - b.x, a.y - b.y);
    }

    public PointF toPointF() {
        return new PointF((float) x, (float) y);
    }
}
