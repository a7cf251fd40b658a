/*
 * Measures itself as a square. If one dimension is unspecified, it takes the other's size;
 * otherwise it takes the smaller of the two. The result is then raised to at least 200 dp.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Custom view that has the same width as its height.
 */
public class SquareView extends View {

    public final int minSize;

    public SquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        minSize = (int) ColorPickerUtils.dpToPx(context, 200);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        if (widthMode == MeasureSpec.UNSPECIFIED) {
            // Example: an unspecified width with a height spec of 300 gives 300×300, ignoring the
            // width spec's size.
            width = height;
        } else if (heightMode == MeasureSpec.UNSPECIFIED) {
            height = width;
        } else {
            width = Math.min(width, height);
            height = width;
        }

        // The floor is applied last, so it can exceed the parent's limit. At 2× density the
        // minimum is 400 px, so an offer of 300×500 becomes 400×400.
        width = Math.max(width, minSize);
        height = width;

        setMeasuredDimension(width, height);
    }
}
