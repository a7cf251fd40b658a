// Stands in for the commercial PDF SDK's Tools UI (not served): written from the calls of the tree's
// pdf/utils/AnnotDrawUtils, which draws cloud borders as a chain of arcs (lobes) along a polygon.
package com.soldebex.pdf.tools;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import java.util.ArrayList;

/** Vector helpers and the lobe arc of the cloud tool. */
public class CloudCreate {
    /** The points with the first repeated at the end, unless it already is. */
    public static ArrayList<PointF> getClosedPoly(ArrayList<PointF> points) {
        ArrayList<PointF> closed = new ArrayList<>(points);
        if (!closed.isEmpty()) {
            PointF first = closed.get(0);
            PointF last = closed.get(closed.size() - 1);
            if (first.x != last.x || first.y != last.y) {
                closed.add(new PointF(first.x, first.y));
            }
        }
        return closed;
    }

    /** Whether the closed polygon winds clockwise (negative signed area in y-up page space). */
    public static boolean IsPolyWrapClockwise(ArrayList<PointF> closedPoly) {
        double area = 0;
        for (int i = 0; i + 1 < closedPoly.size(); i++) {
            PointF a = closedPoly.get(i);
            PointF b = closedPoly.get(i + 1);
            area += (double) a.x * b.y - (double) b.x * a.y;
        }
        return area < 0;
    }

    public static PointF add(PointF a, PointF b) {
        return new PointF(a.x + b.x, a.y + b.y);
    }

    public static PointF subtract(PointF a, PointF b) {
        return new PointF(a.x - b.x, a.y - b.y);
    }

    public static PointF multiply(PointF v, double factor) {
        return new PointF((float) (v.x * factor), (float) (v.y * factor));
    }

    public static PointF divide(PointF v, double divisor) {
        return new PointF((float) (v.x / divisor), (float) (v.y / divisor));
    }

    public static double cross(PointF a, PointF b) {
        return (double) a.x * b.y - (double) a.y * b.x;
    }

    /** Radians to degrees in [0, 360). */
    public static double toDegreesMod360(double radians) {
        double degrees = Math.toDegrees(radians) % 360.0;
        return degrees < 0 ? degrees + 360.0 : degrees;
    }

    /**
     * Adds one lobe from the trailing edge (fromX, fromY) to the point (toX, toY): a half circle over the chord,
     * bulging outward (to one side for a clockwise polygon, to the other otherwise; toggled for a concave vertex).
     * Returns the new trailing edge, the lobe's end.
     */
    public static PointF arcTo(Path path, float fromX, float fromY, double outset, double inset, double lastOffAngle,
            boolean toggle, boolean clockwise, float toX, float toY) {
        double midX = (fromX + toX) / 2.0;
        double midY = (fromY + toY) / 2.0;
        double radius = Math.hypot(toX - fromX, toY - fromY) / 2.0;
        if (radius <= 0) {
            path.lineTo(toX, toY);
            return new PointF(toX, toY);
        }
        double start = Math.toDegrees(Math.atan2(fromY - midY, fromX - midX));
        boolean outward = clockwise != toggle;
        RectF oval = new RectF((float) (midX - radius), (float) (midY - radius), (float) (midX + radius),
                (float) (midY + radius));
        path.arcTo(oval, (float) start, outward ? -180f : 180f, false);
        return new PointF(toX, toY);
    }
}
