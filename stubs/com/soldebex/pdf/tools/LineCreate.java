// Stands in for the commercial PDF SDK's Tools UI (not served): written from the calls of the tree's
// pdf/utils/AnnotDrawUtils, which draws line endings from the points this fills.
package com.soldebex.pdf.tools;

import android.graphics.PointF;
import com.soldebex.pdf.model.LineEndingStyle;
import com.soldebex.pdf.utils.AnnotDrawUtils;

/** Computes the points of a line ending at the geometry's anchor, aimed along its direction. */
public class LineCreate {
    /**
     * Arrows: p1 and p3 are the wings and p2 the tip (reversed arrows point back along the line); square: p1 and
     * p2 are opposite corners; butt and slash: p1 to p2 across the end; diamond: p1 to p4 around the end. The
     * circle uses the anchor and the arrow size and needs no points.
     */
    public static void calculateLineEndingStyle(LineEndingStyle style, PointF p1, PointF p2, PointF p3, PointF p4,
            AnnotDrawUtils.LineGeometry geometry) {
        double ax = geometry.anchor.x;
        double ay = geometry.anchor.y;
        double ux = geometry.unitDirection.x;
        double uy = geometry.unitDirection.y;
        double nx = geometry.normal.x;
        double ny = geometry.normal.y;
        double size = geometry.arrowSize;
        double half = size / 2.0;
        switch (style) {
            case OPEN_ARROW:
            case CLOSED_ARROW:
                // the tip sits on the end; the wings go back along the line
                set(p2, ax, ay);
                set(p1, ax - ux * size + nx * half, ay - uy * size + ny * half);
                set(p3, ax - ux * size - nx * half, ay - uy * size - ny * half);
                break;
            case R_OPEN_ARROW:
            case R_CLOSED_ARROW:
                set(p2, ax - ux * size, ay - uy * size);
                set(p1, ax + nx * half, ay + ny * half);
                set(p3, ax - nx * half, ay - ny * half);
                break;
            case SQUARE:
                set(p1, ax - half, ay - half);
                set(p2, ax + half, ay + half);
                break;
            case BUTT:
                set(p1, ax + nx * half, ay + ny * half);
                set(p2, ax - nx * half, ay - ny * half);
                break;
            case SLASH:
                // turned 30 degrees from the perpendicular
                double sx = nx * geometry.sqrt3 / 2.0 + ux / 2.0;
                double sy = ny * geometry.sqrt3 / 2.0 + uy / 2.0;
                set(p1, ax + sx * half, ay + sy * half);
                set(p2, ax - sx * half, ay - sy * half);
                break;
            case DIAMOND:
                set(p1, ax + ux * half, ay + uy * half);
                set(p2, ax + nx * half, ay + ny * half);
                set(p3, ax - ux * half, ay - uy * half);
                set(p4, ax - nx * half, ay - ny * half);
                break;
            default:
                break;
        }
    }

    private static void set(PointF point, double x, double y) {
        point.set((float) x, (float) y);
    }
}
