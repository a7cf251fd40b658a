/*
 * Draws a gray rounded-rectangle outline that fills the canvas clip bounds, with a red line from
 * the bottom-left corner to the top-right corner. Both stroke widths come from h2_2.n with the
 * context. Alpha and color filter are applied to both paints. When centered is set, each draw
 * resets the corner radius to half the width, which turns the outline into a circle on a square
 * area.
 */
package audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.soldebex.pdf.utils.h2_2;

public final class StrokeIconDrawable extends Drawable{
    public final Paint grayPaint;
    public final Paint redPaint;
    public boolean centered;
    public float cornerRadius = 0;

    public StrokeIconDrawable(Context context){
        super();

        this.grayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.grayPaint.setStyle(Style.STROKE);
        this.grayPaint.setStrokeWidth(h2_2.n(context, 0.5f));
        this.grayPaint.setColor(Color.GRAY);

        this.redPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.redPaint.setStyle(Style.STROKE);
        this.redPaint.setStrokeWidth(h2_2.n(context, 1));
        this.redPaint.setColor(Color.RED);
    }

    @Override
    public final void draw(Canvas canvas){
        final int x = canvas.getClipBounds().width();
        final int y = canvas.getClipBounds().height();
        final float strokeWidth = this.grayPaint.getStrokeWidth();
        final float halfStrokeWidth = strokeWidth / 2;
        if(this.centered){
            // This is integer division, so an odd width of 25 gives a radius of 12.
            this.cornerRadius = x / 2;
        }

        // The red line is inset so its ends meet the rounded corners. Take r as half the stroke
        // plus the radius; the diagonal is then r·√2, and the gap along it beyond the arc is
        // r(√2−1). Padding is that gap projected onto each axis. Example: half stroke 0.5 and
        // radius 9.5 give r = 10, a diagonal of 14.14, a gap of 4.14 and padding 2.93.
        final double diagonalLength = Math.sqrt(2 * Math.pow(halfStrokeWidth + this.cornerRadius, 2));
        final double angledLineLength = diagonalLength - (halfStrokeWidth + this.cornerRadius);
        final float padding = (float)Math.sqrt(Math.pow(angledLineLength, 2) / 2);
        canvas.drawLine(padding, y - padding, x - padding, padding, this.redPaint);

        // The rect is inset by half the gray stroke so the whole outline stays inside the bounds.
        final RectF rect = new RectF(halfStrokeWidth, halfStrokeWidth, x - halfStrokeWidth, y - halfStrokeWidth);
        canvas.drawRoundRect(rect, this.cornerRadius, this.cornerRadius, this.grayPaint);
    }

    @Override
    public final void setAlpha(int alpha){
        this.grayPaint.setAlpha(alpha);
        this.redPaint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter){
        this.grayPaint.setColorFilter(colorFilter);
        this.redPaint.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity(){
        // Only strokes are drawn and the rest stays transparent, hence TRANSLUCENT.
        return PixelFormat.TRANSLUCENT;
    }
}
