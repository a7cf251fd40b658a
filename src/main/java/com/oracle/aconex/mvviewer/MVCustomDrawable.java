/*
 * Draws a source drawable centered in a square bitmap with a tinted disc over its middle. The
 * constructor rasterises the source, widens it by 8dp on each side, and uses that width for both
 * sides. It draws the source in the centre and then paints a circle in SRC_OUT mode, which shows
 * the tint where the source was transparent and clears the source's own pixels inside the circle.
 * draw then copies that prebuilt bitmap through a paint whose alpha and color filter the setters
 * change.
 */
package com.oracle.aconex.mvviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MVCustomDrawable extends Drawable {
    private final Paint paint;
    private final Bitmap circularBitmap;

    public MVCustomDrawable(@NonNull Context context,
            @NonNull Drawable drawable,
            @ColorInt int color) {
        Bitmap drawableBitmap;
        // A BitmapDrawable's existing bitmap is used directly; any other drawable is rendered into
        // a new bitmap.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            drawableBitmap = bitmapDrawable.getBitmap();
        } else {
            // A drawable without an intrinsic size, which reports zero or a negative width or
            // height, is rendered into a 1x1 bitmap instead.
            if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                drawableBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            } else {
                drawableBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(drawableBitmap);
            // Sets the bounds of the caller's drawable to fill the canvas so that draw covers the
            // whole bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        int width = drawableBitmap.getWidth();
        int height;
        // Example: a 48 px wide source at density 2 gets 8dp = 16 px per side, so the width is 48
        // + 32 = 80.
        width = width + MVDrawUtil.dipToPixelsInt(context, 8) * 2;
        // Height follows width, so a source taller than it is wide gets a negative vertical offset
        // and is cropped at the top and bottom.
        height = width;
        circularBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Bounds are set to the bitmap size so the drawable reports a size that matches what draw
        // paints.
        setBounds(0, 0, width, height);

        // Tinted circle drawn only where the source image is transparent
        Paint eraser = new Paint();
        eraser.setAntiAlias(true);
        // Alpha is fixed at 240 of 255 and only the red, green and blue of the given color are
        // kept.
        eraser.setColor(Color.argb(240, Color.red(color), Color.green(color), Color.blue(color)));
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        Canvas canvas = new Canvas(circularBitmap);
        canvas.drawBitmap(drawableBitmap, (width - drawableBitmap.getWidth()) / 2.0f,
                (height - drawableBitmap.getHeight()) / 2.0f,
                null);
        // The radius is width / 3.6; at width 80 that is about 22.2 px around the point (40, 40).
        canvas.drawCircle(width / 2.0f, height / 2.0f, width / 2.0f / 1.8f, eraser);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawBitmap(circularBitmap, 0, 0, paint);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the bitmap contains transparent areas.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getIntrinsicHeight() {
        return circularBitmap.getHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return circularBitmap.getWidth();
    }
}
