// Stands in for the commercial PDF SDK (not served): written from the calls of the tree's pdf/utils/AnnotDrawUtils.
package com.soldebex.pdf.utils;

import android.content.Context;
import android.util.TypedValue;

/** Density-independent pixels to pixels. */
public class DensityUtils {
    public static float toPixels(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
