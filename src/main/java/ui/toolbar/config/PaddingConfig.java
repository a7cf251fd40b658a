package ui.toolbar.config;

import android.content.Context;
import android.content.res.TypedArray;

/** The colours of the toolbar's buttons, taken from the context's theme. */
public final class PaddingConfig {
    public final int iconColor;
    public final int textColor;

    public PaddingConfig(int iconColor, int textColor) {
        this.iconColor = iconColor;
        this.textColor = textColor;
    }

    /** Icons take the theme's control colour, texts its primary text colour. */
    public static PaddingConfig fromContext(Context context) {
        TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.colorControlNormal, android.R.attr.textColorPrimary});
        try {
            return new PaddingConfig(array.getColor(0, 0), array.getColor(1, 0));
        } finally {
            array.recycle();
        }
    }
}
