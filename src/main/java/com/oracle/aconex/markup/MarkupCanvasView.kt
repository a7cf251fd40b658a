/*
 * Lets the user draw freehand strokes by touch and keeps the finished ones. ACTION_DOWN starts a
 * fresh Path. ACTION_MOVE extends it through every batched point and redraws only the area
 * touched. ACTION_UP stores the path in strokes with its own copy of the live paint. onDraw paints
 * the path in progress with the live paint, then each stored stroke with its saved paint. setColor
 * and setStrokeWidth change only the live paint, so stored strokes keep their look. Every touch
 * also enables the save button of the host, which must be a MarkupActivity.
 */
package com.oracle.aconex.markup

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import app.markup.tasks.PathPaint
import kotlin.math.max
import kotlin.math.min

class MarkupCanvasView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Live paint, red by default, for the path in progress; its color and width are copied into
     * each finished stroke.
     */
    private val paint = Paint() // paint default values

    private var path = Path()

    /**
     * Finished strokes in drawing order, each paired with its own Paint.
     */
    val strokes = ArrayList<PathPaint>()

    /**
     * Last touch point, the corner from which the next ACTION_MOVE's dirty rectangle starts.
     */
    private var lastX: Float = 0f
    private var lastY: Float = 0f

    private val dirtyRect = RectF()

    init {
        paint.apply {
            isAntiAlias = true
            color = Color.RED
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            // 6 dp in pixels: at densityDpi 320 this is 320 / 160 * 6 = 12.
            strokeWidth = dpToPixels(context, STROKE_WIDTH)
        }
    }

    /**
     * A fresh Paint rather than the live one, so later color or width changes leave stored strokes
     * as they were drawn.
     */
    private fun getNewPaint(): Paint {
        return Paint().apply {
            isAntiAlias = true
            color = paint.color
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeWidth = paint.strokeWidth
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, paint)
        strokes.forEach {
            canvas.drawPath(it.path, it.paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x: Float = event.x
        val y: Float = event.y

        // The cast throws if the view is hosted by any other context.
        val binding = (context as MarkupActivity).binding
        binding.saveBtn.isEnabled = true

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                path = Path()
                path.moveTo(x, y)
                // A new stroke starts here; nothing to redraw yet.
                lastX = x
                lastY = y
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Start tracking the dirty region.
                dirtyRect.left = min(lastX, x)
                // Moving from (10, 20) to (4, 30) gives left 4, right 10, top 20, bottom 30.
                dirtyRect.right = max(lastX, x)
                dirtyRect.top = min(lastY, y)
                // With the half stroke width of 3 added below, that rectangle is invalidated as 1,
                // 17, 13, 33.
                dirtyRect.bottom = max(lastY, y)

                // When the hardware tracks events faster than they are delivered, the
                // event will contain a history of those skipped points.
                if (event.historySize > 0) {
                    for (i in 0 until event.historySize) {
                        val historicalX = event.getHistoricalX(i)
                        val historicalY = event.getHistoricalY(i)

                        // Adjust the dirty region if necessary.
                        if (historicalX < dirtyRect.left) {
                            dirtyRect.left = historicalX
                        } else if (historicalX > dirtyRect.right) {
                            dirtyRect.right = historicalX
                        }

                        if (historicalY < dirtyRect.top) {
                            dirtyRect.top = historicalY
                        } else if (historicalY > dirtyRect.bottom) {
                            dirtyRect.bottom = historicalY
                        }

                        path.lineTo(historicalX, historicalY)
                    }
                    // The current point comes after the historical ones so the segments follow the
                    // order they were touched.
                    path.lineTo(x, y)
                } else {
                    path.lineTo(event.x, event.y)
                }
            }
            MotionEvent.ACTION_UP -> {

                // No dirty rectangle is computed here; the invalidate below reuses the one from
                // the last move.
                path.lineTo(x, y)
                strokes.add(PathPaint(path, getNewPaint()))
            }
            else -> {
                event.toString()
                // Other actions, such as cancel, are reported unhandled and skip both the
                // invalidate and the lastX and lastY update.
                return false
            }
        }

        // Include half the stroke width to avoid clipping.
        invalidate(
            (dirtyRect.left - HALF_STROKE_WIDTH).toInt(),
            (dirtyRect.top - HALF_STROKE_WIDTH).toInt(),
            (dirtyRect.right + HALF_STROKE_WIDTH).toInt(),
            (dirtyRect.bottom + HALF_STROKE_WIDTH).toInt()
        )

        // Saved so the next move's dirty rectangle spans from this point.
        lastX = x
        lastY = y
        return true
    }

    fun setColor(color: Int) {
        paint.color = color
    }

    /**
     * Widths of 6 or less fall back to 6 dp and larger ones are used as dp, so 4 gives 6 dp and 10
     * gives 10 dp.
     */
    fun setStrokeWidth(width: Int) {
        paint.strokeWidth = when {
            width > STROKE_WIDTH -> dpToPixels(context, width.toFloat())
            else -> dpToPixels(context, STROKE_WIDTH)
        }
    }

    private companion object {
        fun dpToPixels(context: Context, dp: Float) : Float {
            // Scales dp by densityDpi over the 160 baseline; the Float numerator keeps the
            // division fractional, so 240 dpi gives 1.5 pixels per dp.
            return context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT  * dp
        }

        private const val STROKE_WIDTH: Float = 6f
        private const val HALF_STROKE_WIDTH: Float = STROKE_WIDTH / 2
    }
}
