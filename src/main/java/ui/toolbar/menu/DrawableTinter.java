/*
 * Colors a drawable: DrawableCompat sets the tint from the full color, and the color's alpha byte
 * separately sets the drawable's opacity.
 */
package ui.toolbar.menu;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.annotation.NonNull;

import com.soldebex.pdf.utils.h2_2;

import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableTinter {

    public final Drawable drawable;

    public DrawableTinter(@NonNull Drawable drawable) {
        this.drawable = drawable;
    }

    public static void tintDrawable(int color, Drawable drawable) {
        String[] values = h2_2.a_5;
        DrawableCompat.setTint(drawable, color);
    }

    public void applyColor(int color) {
        // Both branches do the same work; a null drawable fails both instanceof tests and is left
        // alone. Example: 0x80FF0000 tints red and sets alpha 128.
        if (drawable instanceof LayerDrawable) {
            tintDrawable(color, drawable);
            ((LayerDrawable) drawable).setAlpha(Color.alpha(color));
        } else if (drawable instanceof Drawable) {
            tintDrawable(color, drawable);
            drawable.setAlpha(Color.alpha(color));
        }
    }
}
