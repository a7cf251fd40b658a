package com.oracle.aconex.models.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

/**
 * A round pad for walking through the model: dragging the knob reports the direction as an angle
 * in degrees (0 to the right, counter-clockwise) and the distance from the centre as a strength
 * from 0 to 100. Letting go puts the knob back and reports strength 0.
 */
class JoystickView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnMoveListener {
        fun onMove(angle: Int, strength: Int)
    }

    private var onMoveListener: OnMoveListener? = null
    private var knobX = 0f
    private var knobY = 0f
    private var lastAngle = 0
    private var lastStrength = 0

    private val basePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(80, 0, 0, 0) }
    private val knobPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(160, 255, 255, 255) }

    fun setOnMoveListener(listener: OnMoveListener?) {
        onMoveListener = listener
    }

    private val radius: Float
        get() = min(width, height) / 2f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        knobX = w / 2f
        knobY = h / 2f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(width / 2f, height / 2f, radius, basePaint)
        canvas.drawCircle(knobX, knobY, radius / 3f, knobPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val centreX = width / 2f
        val centreY = height / 2f
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            knobX = centreX
            knobY = centreY
            invalidate()
            lastAngle = 0
            lastStrength = 0
            onMoveListener?.onMove(0, 0)
            return true
        }
        val dx = event.x - centreX
        val dy = centreY - event.y
        val distance = hypot(dx, dy)
        val reach = min(distance, radius)
        // The knob stays inside the pad; the strength is its share of the pad's radius.
        val scale = if (distance > 0f) reach / distance else 0f
        knobX = centreX + dx * scale
        knobY = centreY - dy * scale
        invalidate()
        val angle = ((Math.toDegrees(atan2(dy, dx).toDouble()) + 360.0) % 360.0).toInt()
        val strength = if (radius > 0f) (reach / radius * 100f).toInt() else 0
        lastAngle = angle
        lastStrength = strength
        onMoveListener?.onMove(angle, strength)
        return true
    }

    companion object {
        /**
         * Reports the pad's last move to its listener again, so a held knob keeps moving.
         */
        fun refresh(view: JoystickView) {
            view.onMoveListener?.onMove(view.lastAngle, view.lastStrength)
        }
    }
}
