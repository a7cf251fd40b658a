// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/** Paints an annotation the engine rendered: from a bitmap, or from the engine's vector data (which only the native
 *  engine can read, so it paints nothing here), into the rectangle g_rect. */
public class AnnotPainter {
    public final Bitmap bitmap;
    public final int[] vectorData;
    public android.graphics.Rect g_rect;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public AnnotPainter(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.vectorData = null;
    }

    public AnnotPainter(int[] vectorData) {
        this.bitmap = null;
        this.vectorData = vectorData;
    }

    public void setMultiplyBlend(boolean multiply) {
        paint.setXfermode(multiply ? new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY) : null);
    }

    /** A painter of its own for the listener, sharing the content. */
    public static AnnotPainter snapshot(AnnotPainter painter) {
        if (painter == null) {
            return null;
        }
        AnnotPainter copy = painter.bitmap != null ? new AnnotPainter(painter.bitmap) : new AnnotPainter(painter.vectorData);
        copy.g_rect = painter.g_rect == null ? null : new android.graphics.Rect(painter.g_rect);
        copy.paint.setXfermode(painter.paint.getXfermode());
        return copy;
    }

    /** Draws at (x, y) at the given zoom. */
    public void draw(Canvas canvas, int x, int y, double zoomX, double zoomY, double scaleX, double scaleY) {
        if (bitmap == null || g_rect == null) {
            return;
        }
        canvas.save();
        canvas.translate(x, y);
        canvas.scale((float) scaleX, (float) scaleY);
        canvas.drawBitmap(bitmap, null, new android.graphics.Rect(0, 0, g_rect.width(), g_rect.height()), paint);
        canvas.restore();
    }
}
