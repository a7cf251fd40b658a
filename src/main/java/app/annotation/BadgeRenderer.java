/*
 * Draws 126x126 pin badges into bitmaps and caches them by BadgeKey. render layers a gray shadow
 * circle, a white ring and a disc in the primary color. It then scales the primary style's icon
 * into the padded disc. If a secondary style is present, a smaller white-centered circle with its
 * own icon goes in the top-right corner. Icons are looked up in the drawables map by the style's
 * text, so that map must be filled before render runs, and render itself never removes cache
 * entries.
 */
package app.annotation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

public final class BadgeRenderer {
    /**
     * Icon drawables keyed by LabelStyle.text; render sets a color filter on these instances in
     * place.
     */
    public final HashMap<String, Drawable> drawables = new HashMap<>();
    /**
     * Rendered badges per key, added by render and returned again for any later equal key.
     */
    public final HashMap<BadgeKey, Bitmap> bitmaps = new HashMap<>();

    /**
     * Shrinks bounds by padding on every side; for example (3,3,123,123) inset by 3 gives
     * (6,6,120,120).
     */
    public static RectF inset(RectF bounds, float padding) {
        float left = bounds.left + padding;
        float top = bounds.top + padding;
        float right = bounds.right - padding;
        float bottom = bounds.bottom - padding;
        return new RectF(left, top, right, bottom);
    }

    /**
     * Fills the largest circle that fits the rect's shorter side, centered in the rect; a
     * shadowRadius of 0 removes the shadow layer, so only the plain disc is drawn.
     */
    public static void drawShadowCircle(Canvas canvas, RectF rectF, int color, float shadowRadius) {
        Paint paint = new Paint();
        paint.setColor(color);

        // Set the shadow layer with the provided color and a specified radius
        paint.setShadowLayer(shadowRadius, 0, 0, color);

        // Set paint style to fill
        paint.setStyle(Paint.Style.FILL);

        // Calculate the radius from the provided RectF bounds
        float radius = Math.min(rectF.width(), rectF.height()) / 2f;
        float centerX = rectF.centerX();
        float centerY = rectF.centerY();

        // Draw the filled circle with its shadow, centered in the bounds
        canvas.drawCircle(centerX, centerY, radius, paint);
    }

    /**
     * Hands back the drawable's own bitmap only for an unfiltered BitmapDrawable; any other
     * drawable, including a filtered one, is drawn into a new bitmap at its intrinsic size so the
     * filter is baked into the pixels.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && drawable.getColorFilter() == null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // Create a new Bitmap with transparency
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        // Create a Canvas to draw the Drawable on the Bitmap
        Canvas canvas = new Canvas(bitmap);
        // Resets the drawable's bounds to fill the new bitmap, overwriting any bounds set earlier.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    public final Bitmap render(BadgeKey key) {
        var bitmap = bitmaps.get(key);
        if (bitmap != null) {
            return bitmap;
        }
        // Fixed 126-pixel square; every layer rect below is hard-coded for this size.
        bitmap = Bitmap.createBitmap(126, 126, Bitmap.Config.ARGB_8888);
        var canvas = new Canvas(bitmap);

        var primary = key.primary;
        Drawable primary_drawable = drawables.get(primary.text);
        // Multiply and add of all ones push every RGB channel to full, so the icon draws white
        // with its alpha kept; having a filter also makes toBitmap redraw instead of returning the
        // drawable's bitmap.
        primary_drawable.setColorFilter(new LightingColorFilter(~0, ~0));

        Bitmap drawableBitmap = toBitmap(primary_drawable);

        // Layer trace: shadow disc in (3,3,123,123) with radius 60, white disc in (6,6,120,120)
        // with radius 57, colored disc in (13,13,113,113) with radius 50 after a further 7-pixel
        // inset.
        RectF pinShadow = new RectF(3, 3, 123, 123);
        drawShadowCircle(canvas, pinShadow, Color.GRAY, 3);

        RectF pinBorder = inset(pinShadow, 3);
        drawShadowCircle(canvas, pinBorder, Color.WHITE, 0);

        RectF pinRect = inset(pinBorder, 7);
        drawShadowCircle(canvas, pinRect, primary.color, 0);

        // The icon area is the colored disc's square minus the style's padding; padding 20 on each
        // side gives (33,33,93,93), a 60x60 area.
        RectF pinContent = new RectF(pinRect.left + primary.padding.left, pinRect.top + primary.padding.top, pinRect.right - primary.padding.right, pinRect.bottom - primary.padding.bottom);

        // Scaled to exactly the content size without filtering, so the icon's aspect ratio is not
        // preserved.
        Bitmap scaledDrawableBitmap = Bitmap.createScaledBitmap(drawableBitmap, (int) pinContent.width(), (int) pinContent.height(), false);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        canvas.drawBitmap(scaledDrawableBitmap, pinContent.left, pinContent.top, paint);


        /* secondary badge in the top-right corner */
        var secondary = key.secondary;
        if (secondary != null) {
            Drawable number_drawable = drawables.get(secondary.text);
            // Multiplying and adding the secondary color makes each channel at least that color's
            // channel, tinting the icon toward it so it stands out on the white inner disc.
            number_drawable.setColorFilter(new LightingColorFilter(secondary.color, secondary.color));

            Bitmap drawableNumberBitmap = toBitmap(number_drawable);

            RectF numberShadow = new RectF();
            // A 40-pixel circle overlapping the main disc's top-right; the 4-pixel inset below
            // leaves a colored ring around a white disc at (84,4,116,36).
            numberShadow.set(80, 0, 120, 40);

            drawShadowCircle(canvas, numberShadow, secondary.color, 0);

            RectF numberBorder = inset(numberShadow, 4);
            drawShadowCircle(canvas, numberBorder, Color.WHITE, 0);

            RectF numberContent = new RectF(numberBorder.left + secondary.padding.left,
                numberBorder.top + secondary.padding.top,
                numberBorder.right - secondary.padding.right,
                numberBorder.bottom - secondary.padding.bottom);

            Bitmap scaledNumberDrawableBitmap = Bitmap.createScaledBitmap(drawableNumberBitmap, (int) numberContent.width(), (int) numberContent.height(), false);

            Paint numberPaint = new Paint();
            numberPaint.setStyle(Paint.Style.FILL);

            canvas.drawBitmap(scaledNumberDrawableBitmap, numberContent.left, numberContent.top, numberPaint);
        }

        /*put bitmap in cache*/
        bitmaps.put(key, bitmap);
        return bitmap;
    }
}
