/*
 * A custom view that records finger strokes as paths and draws them. Touch down starts a new path.
 * Moves extend it through every batched point and invalidate only the touched area. Touch up pairs
 * the path with a copy of the live paint and stores it in the stroke list. onDraw draws the path
 * in progress with the live paint and each stored stroke with its own paint, first stretching all
 * strokes horizontally once needsRescale is set. Colour and width changes affect only the live
 * paint, so stored strokes keep theirs.
 */
package com.oracle.aconex.dashboard.inspections;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.markup.tasks.PathPaint;

import java.util.ArrayList;
import java.util.Iterator;

public final class SignatureMarkup extends View {

    /**
     * A 2.5 px margin is added on each side of the dirty rectangle. A 5 px stroke reaches 2.5 px
     * past its centre line, so at the minimum width its edges fall inside the redrawn area.
     */
    public static final float INVALIDATE_MARGIN = 5.0F / 2;

    /**
     * Optional listener. When set, onDraw calls it once for each stored stroke.
     */
    public MarkupCallback markupCallable;

    public final Paint paint;

    /**
     * The path being drawn. It is replaced on each touch down and handed to a PathPaint at touch
     * up.
     */
    public Path path;

    public float lastX;

    public float lastY;

    /**
     * Bounds of the latest move segment, reused across events; only move events recompute it.
     */
    public final RectF dirtyRect;

    public final ArrayList<PathPaint> strokes;

    /**
     * Read and cleared in onDraw, so one request stretches the strokes once.
     */
    public boolean needsRescale;

    /**
     * Horizontal stretch factor: the current width divided by the width recorded at the previous
     * draw.
     */
    public float scaleX;

    /**
     * Stays -1 until the first onDraw records the view size; no rescale happens before then.
     */
    public int lastHeight;

    public int lastWidth;

    public final Context context;

    public interface MarkupCallback {
        void onMarkupChanged();
    }

    @Override
    public final void onDraw(Canvas c) {
        int lastHeight = this.lastHeight;
        if (lastHeight != -1 && lastWidth != -1) {
            if (needsRescale) {
                needsRescale = false;
                getHeight();
                Iterator iterator;
                // Stretch the existing strokes horizontally to the new width
                scaleX = (float) getWidth() / lastWidth;

                for (iterator = strokes.iterator(); iterator.hasNext(); ) {
                    PathPaint stroke = (PathPaint) iterator.next();
                    Matrix matrix = new Matrix();
                    matrix.setScale(scaleX, 1.0F);
                    stroke.path.transform(matrix);
                }
            }
        }

        // The in-progress path uses the live paint, so colour and width changes show on it
        // immediately.
        c.drawPath(path, paint);

        for (Iterator iterator = strokes.iterator(); iterator.hasNext();) {
            PathPaint stroke = (PathPaint) iterator.next();
            c.drawPath(stroke.path, stroke.paint);
            MarkupCallback callable = markupCallable;
            if (callable != null) {
                callable.onMarkupChanged();
            }
        }

       // The size is recorded after every draw, so the next rescale compares against the size used
       // for this frame.
       this.lastHeight = getHeight();
       lastWidth = getWidth();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float eventX = event.getX();
        float eventY = event.getY();
        int action = event.getAction();
        // Raw action codes: 0 is ACTION_DOWN, 1 ACTION_UP and 2 ACTION_MOVE. Any other value, such
        // as cancel or a pointer action, returns false and leaves the path unchanged.
        if (action != 0) {
            if (action != 1) {
                int histIdx;
                if (action == 2) {
                    // The rectangle starts as the segment from the previous event point to this
                    // one, then grows to include each batched historical point.
                    dirtyRect.left = Math.min(lastX, eventX);
                    dirtyRect.right = Math.max(lastX, eventX);
                    dirtyRect.top = Math.min(lastY, eventY);
                    dirtyRect.bottom = Math.max(lastY, eventY);
                    // A move event can batch several samples. Each historical point is appended in
                    // order before the current one, so a fast stroke keeps its intermediate
                    // points.
                    int eventSteps = event.getHistorySize();
                    if (event.getHistorySize() > 0) {
                        for (histIdx = 0; histIdx < eventSteps; ++histIdx) {
                            float historicalX = event.getHistoricalX(histIdx);
                            float historicalY = event.getHistoricalY(histIdx);

                            if (historicalX < dirtyRect.left) {
                                dirtyRect.left = historicalX;
                            } else if (historicalX > dirtyRect.right) {
                                dirtyRect.right = historicalX;
                            }
                            if (historicalY < dirtyRect.top) {
                                dirtyRect.top = historicalY;
                            } else if (historicalY > dirtyRect.bottom) {
                                dirtyRect.bottom = historicalY;
                            }
                            path.lineTo(historicalX, historicalY);
                        }
                        path.lineTo(eventX, eventY);
                    } else {
                        path.lineTo(event.getX(), event.getY());
                    }
                } else {
                    event.toString();
                    return false;
                }
            } else {
                // Touch up adds the final point and stores the path with a fresh copy of the live
                // paint. dirtyRect still holds the last move's bounds, so that area is the one
                // invalidated.
                path.lineTo(eventX, eventY);
                strokes.add(new PathPaint(path, getNewPaint()));
            }
            // The bounds are widened by the margin and then truncated to int.
            invalidate((int) (dirtyRect.left - INVALIDATE_MARGIN),
                    (int) (dirtyRect.top - INVALIDATE_MARGIN),
                    (int) (dirtyRect.right + INVALIDATE_MARGIN),
                    (int) (dirtyRect.bottom + INVALIDATE_MARGIN));
        } else {
            float eventX2 = event.getX();
            float eventY2 = event.getY();
            // Touch down creates a new Path object rather than resetting the old one, so the
            // previous Path object is left as it was.
            path = new Path();
            path.moveTo(eventX2, eventY2);
        }
        // Every handled action, down and up included, sets the starting point for the next move's
        // dirty rectangle.
        lastX = eventX;
        lastY = eventY;

        return true;
    }

    public final void setStrokeWidth(int width) {
        float floatWidth = (float) width;
        // Widths below 5 are raised to 5: 3 gives 5, while 8 stays 8.
        if (floatWidth > 5.0F) {
            paint.setStrokeWidth(floatWidth);
        } else {
            paint.setStrokeWidth(5.0F);
        }
    }

    public final void setColor(int color) {
        paint.setColor(color);
    }

    /**
     * Snapshots the live paint's colour and width at stroke end. The antialias, stroke style and
     * round join match the constructor's setup.
     */
    private Paint getNewPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(this.paint.getColor());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(this.paint.getStrokeWidth());
        return paint;
    }

    public SignatureMarkup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        paint = new Paint();
        path = new Path();
        strokes = new ArrayList<>();
        dirtyRect = new RectF();
        // -1 marks the size as not yet known, which onDraw checks before rescaling.
        lastHeight = -1;
        lastWidth = -1;
        scaleX = 1.0F;
        paint.setAntiAlias(true);
        // Strokes are red and 5 px wide until setColor or setStrokeWidth changes the live paint.
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(5.0F);
    }

    public final Context getActivity() {
        return context;
    }

    public final MarkupCallback getMarkupCallable() {
        return markupCallable;
    }

    public final void setMarkupCallable(MarkupCallback callback) {
        markupCallable = callback;
    }
}
