/*
 * A one-axis slider whose position runs from 0 to 1. When the view is wider than tall, it runs
 * left to right; otherwise it runs bottom to top. Subclasses supply the gradient bitmap for a
 * size, the color for a position, and the callback for position changes. onSizeChanged builds the
 * border path and gradient bitmap that onDraw then paints. Drawing goes in order: checker fill,
 * gradient, border, then the thumb. Touches set the position, recolor the thumb and redraw.
 */
package widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.soldebex.pdf.tools.R;

public abstract class AbstractSliderView extends View {

    public final Path thumbPath;
    public final Paint thumbPaint;
    public final Path borderPath;
    public final Paint borderPaint;
    public final Paint checkerPaint;
    public final Rect bounds = new Rect();
    public Bitmap gradientBitmap;
    public int viewWidth;
    public int viewHeight;
    public float position;

    public AbstractSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        checkerPaint = new Paint();
        // The checker tile repeats in both directions under the gradient, so translucent gradient
        // colors show over it.
        Bitmap tile = BitmapFactory.decodeResource(context.getResources(), R.drawable.checker_background);
        BitmapShader checkerShader = new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        checkerPaint.setShader(checkerShader);
        checkerPaint.setStrokeWidth(ColorPickerUtils.dpToPx(context, 1.5f));
        checkerPaint.setStyle(Paint.Style.FILL);
        checkerPaint.setAntiAlias(true);

        borderPaint = ColorPickerUtils.createPaint(context);
        thumbPaint = ColorPickerUtils.createPaint(context);
        thumbPath = new Path();
        // The thumb is a circle of radius 7 dp centered on the origin. onDraw moves it into place
        // by translating the canvas.
        thumbPath.addCircle(0, 0, ColorPickerUtils.dpToPx(context, 7), Path.Direction.CW);
        borderPath = new Path();
    }

    public abstract Bitmap createGradient(int width, int height);

    public abstract int colorForPosition(float position);

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Create transparent fill for the checker background
        canvas.drawPath(borderPath, checkerPaint);
        // Create gradient fill
        canvas.drawBitmap(gradientBitmap, null, bounds, null);
        // Draw the border
        canvas.drawPath(borderPath, borderPaint);

        // Draw the thumb
        canvas.save();
        //noinspection SuspiciousNameCombination
        if (viewWidth > viewHeight) {
            // Example: on a 300×40 view, position 0.25 places the thumb at (75, 20).
            canvas.translate(position * viewWidth, viewHeight / 2);
        } else {
            // Position counts from the bottom here. On a 40×300 view, position 0.25 places the
            // thumb at (20, 225).
            canvas.translate(viewWidth / 2, (1 - position) * viewHeight);
        }
        canvas.drawPath(thumbPath, thumbPaint);
        // Restoring drops the translation, so later drawing is not offset.
        canvas.restore();
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        viewWidth = width;
        viewHeight = height;
        bounds.set(0, 0, width, height);

        // Rebuild the border path inset by half the stroke width
        float borderMargin = borderPaint.getStrokeWidth() / 2;
        borderPath.reset();
        // The stroke is centered on the path, so insetting by half its width keeps the full border
        // inside the view.
        borderPath.addRect(new RectF(borderMargin, borderMargin, width - borderMargin, height - borderMargin), Path.Direction.CW);


        // For a zero width or height no gradient is built, and gradientBitmap keeps its earlier
        // value.
        if (viewWidth > 0 && viewHeight > 0) {
            gradientBitmap = createGradient(viewWidth, viewHeight);
            thumbPaint.setColor(colorForPosition(position));
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                float x = event.getX();
                float y = event.getY();
                //noinspection SuspiciousNameCombination
                position = (viewWidth > viewHeight) ? (x / viewWidth) : (1 - y / viewHeight);
                position = Math.max(0, Math.min(1, position));
                thumbPaint.setColor(colorForPosition(position));
                notifyPosition(position);
                invalidate();

                // Tell parent that we want all touch events from now on (stops scrolling of parent)
                getParent().requestDisallowInterceptTouchEvent(true);

                // Returning true on ACTION_DOWN keeps the following move events coming to this
                // view. Other actions go to the superclass.
                return true;
            }
        }

        return super.onTouchEvent(event);
    }

    public abstract void notifyPosition(float position);

    /**
     * Unlike touch handling, this stores the value as given: no clamping and no notifyPosition
     * call. Only the thumb color is updated, and no redraw is requested here.
     */
    public void setPos(float position) {
        this.position = position;
        thumbPaint.setColor(colorForPosition(position));
    }
}
