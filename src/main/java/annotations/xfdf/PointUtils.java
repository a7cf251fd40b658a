/*
 * Converts points to and from text of the form "x,y", with several points joined by semicolons.
 */
package annotations.xfdf;

import android.graphics.PointF;
import android.text.TextUtils;

public final class PointUtils {
    public static String pointToString(PointF point) {
        return String.format("%s,%s", point.x, point.y);
    }

    public static String pointsToString(PointF[] points) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < points.length; i++) {
            builder.append(String.format("%s;", pointToString(points[i])));
        }
        // Drops the trailing semicolon, so two points give "1.0,2.0;3.0,4.0"; an empty array makes
        // this substring throw.
        return builder.toString().substring(0, builder.length() - 1);
    }

    public static PointF parsePoint(String points) {
        if (TextUtils.isEmpty(points)) {
            return null;
        }

        // Needs at least two comma-separated parts and numeric text, otherwise an index exception
        // or NumberFormatException escapes.
        String[] comma = points.split(",");
        float x = Float.valueOf(comma[0]);
        float y = Float.valueOf(comma[1]);
        return new PointF(x, y);
    }

    public static PointF[] parsePoints(String points) {
        if (TextUtils.isEmpty(points)) {
            return null;
        }

        // split drops trailing empty parts, so "1,2;" gives one point, while an empty middle part
        // yields a null entry.
        String[] commas = points.split(";");
        PointF[] results = new PointF[commas.length];
        for (int i = 0; i < commas.length; i++) {
            results[i] = parsePoint(commas[i]);
        }
        return results;
    }
}
