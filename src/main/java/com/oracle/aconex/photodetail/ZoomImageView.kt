package com.oracle.aconex.photodetail

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view of the photo viewers that zooms with a pinch (1x to 4x around the pinch focus) and
 * pans the zoomed image with one finger. Touches still reach a listener set on the view, so the
 * screens' own gesture handling keeps working.
 */
class ZoomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val zoomMatrix = Matrix()
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val target = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            val factor = target / scale
            scale = target
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            if (scale == MIN_SCALE) {
                zoomMatrix.reset()
            }
            applyZoom()
            return true
        }
    })

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // A one-finger drag pans only while zoomed in.
                if (scale > MIN_SCALE && event.pointerCount == 1 && !scaleDetector.isInProgress) {
                    zoomMatrix.postTranslate(event.x - lastX, event.y - lastY)
                    applyZoom()
                }
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // Carry on from the finger that stays down; it becomes pointer 0 if the first one lifts.
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(remaining)
                lastY = event.getY(remaining)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /** Back to the unzoomed image. */
    fun resetZoom() {
        scale = MIN_SCALE
        zoomMatrix.reset()
        applyZoom()
    }

    private fun applyZoom() {
        if (scale == MIN_SCALE) {
            scaleType = ScaleType.FIT_CENTER
            return
        }
        // The zoom is applied on top of the centred fit that FIT_CENTER would draw.
        val shown = fitMatrix()
        shown.postConcat(zoomMatrix)
        scaleType = ScaleType.MATRIX
        imageMatrix = shown
    }

    /** The matrix that fits the drawable centred into the view, as FIT_CENTER draws it. */
    private fun fitMatrix(): Matrix {
        val fit = Matrix()
        val image = drawable ?: return fit
        val viewWidth = (width - paddingLeft - paddingRight).toFloat()
        val viewHeight = (height - paddingTop - paddingBottom).toFloat()
        if (image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0) {
            return fit
        }
        val fitScale = minOf(viewWidth / image.intrinsicWidth, viewHeight / image.intrinsicHeight)
        fit.postScale(fitScale, fitScale)
        fit.postTranslate((viewWidth - image.intrinsicWidth * fitScale) / 2f, (viewHeight - image.intrinsicHeight * fitScale) / 2f)
        return fit
    }

    private companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 4f
    }
}
