package widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * Sizes and paints shared by the colour picker's views.
 */
public final class ColorPickerUtils {

    private ColorPickerUtils() {
    }

    /** Converts density-independent pixels to pixels of the context's display. */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** A line paint for the sliders' border and thumb: an anti-aliased stroke 1.5 dp wide. */
    public static Paint createPaint(Context context) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dpToPx(context, 1.5f));
        paint.setAntiAlias(true);
        return paint;
    }
}
