/*
 * Provides view animations: slides loaded from animation resources, a LinearLayout weight change,
 * and an animator set that moves and scales a view between the right-pane strip and the full
 * screen. runSimpleAnimation backs both slide helpers. expandWidthAnimation starts
 * ExpandViewByWeightAnimation, which replaces the view's layout params on each frame.
 * doFullScreenAndResetAnimation builds both rectangles from the screen size and the right-pane
 * width resource, then runs the set with the caller's listener.
 */
package com.oracle.aconex.models.util

import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.Transformation
import android.widget.LinearLayout

import androidx.emoji2.text.TextAndSchemaHelper

import com.oracle.aconex.R

import android.app.Activity

import app.common.ExpandState

import app.ui4.ActivityUtils

object AnimationUtil {

    /**
     * The animation is loaded fresh on each call, and the given duration replaces whatever the
     * resource defines.
     */
    private fun runSimpleAnimation(c: Context, mView: View, animId: Int, duration: Long) {
        val a = AnimationUtils.loadAnimation(c, animId)
        a.duration = duration
        mView.startAnimation(a)

    }

    /**
     * The view must sit in a LinearLayout, because each frame gives it new LinearLayout params
     * with width 0, height MATCH_PARENT and the computed weight, dropping any margins it had.
     */
    class ExpandViewByWeightAnimation(private val mView: View, private val startWeight: Float, private val finalWeight: Float) : Animation() {

        override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
            super.initialize(width, height, parentWidth, parentHeight)
        }

        /**
         * Returns true because each frame changes the view's layout bounds.
         */
        override fun willChangeBounds(): Boolean {
            return true
        }

        public override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            // At time 0 nothing is applied, so the view keeps its current params until the first
            // later frame.
            if (interpolatedTime > 0) {
                val weight: Float
                if (finalWeight > startWeight) {
                    weight = TextAndSchemaHelper.scaleAbout(finalWeight, startWeight, interpolatedTime, startWeight)
                } else {
                    // Shrinking is linear: start 2, final 1 and time 0.5 give weight 1.5.
                    weight = startWeight - (startWeight - finalWeight) * interpolatedTime
                }

                val newLayoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight)
                mView.layoutParams = newLayoutParams
                mView.requestLayout()
            }

        }

    }

    fun doFullScreenAndResetAnimation(d: Activity, view: View, direction: ExpandState, listener: AnimatorListenerAdapter) {
        val value = TypedValue()
        run {
            val resources = d.resources
            // value.data holds the integer, which is passed to getWidthPercent as the pane's share
            // of the screen.
            resources.getValue(R.integer.right_pane_width, value, true)
        }
        val endBounds = Rect()
        val endGlobalVisibleRect = Rect()
        val globalOffset = Point()
        endGlobalVisibleRect.top = 0
        endGlobalVisibleRect.left = 0
        endGlobalVisibleRect.right = ActivityUtils.getScreenWidth(d)
        endGlobalVisibleRect.bottom = ActivityUtils.getScreenHeight(d)
        endBounds.top = 0
        // The left edge is the screen width minus the pane width, so a 1000 px screen and a 400 px
        // pane give 600.
        endBounds.left = ActivityUtils.getScreenWidth(d) - ActivityUtils.getWidthPercent(d, value.data)
        endBounds.right = ActivityUtils.getScreenWidth(d)
        endBounds.bottom = ActivityUtils.getScreenHeight(d)
        // globalOffset is never set, so both offsets are (0, 0) and move nothing.
        endBounds.offset(-globalOffset.x, -globalOffset.y)
        endGlobalVisibleRect.offset(-globalOffset.x, -globalOffset.y)

        val startBounds = RectF(endBounds)
        val finalBounds = RectF(endGlobalVisibleRect)

        val startScale: Float

        // Scale to the same height as the right pane.
        if (finalBounds.width() / finalBounds.height()
                > startBounds.width() / startBounds.height()
        ) {
            // Extend horizontally
            startScale = startBounds.height() / finalBounds.height()
            // With a 1000x500 screen and a 400x500 pane, startScale is 1, so startWidth is 1000
            // and deltaWidth is 300.
            val startWidth = startScale * finalBounds.width()
            val deltaWidth = (startWidth - startBounds.width()) / 2
            // Only EXPAND widens the start rectangle, so the example becomes 300 to 1300. COLLAPSE
            // keeps the pane edges.
            if (direction == ExpandState.EXPAND) {
                startBounds.left -= deltaWidth.toInt().toFloat()
                startBounds.right += deltaWidth.toInt().toFloat()
            }
        } else {
            startScale = 1f

        }
        // The top-left pivot keeps X and Y as the corner while the view scales.
        view.pivotX = 0f
        view.pivotY = 0f
        val set = AnimatorSet()
        // animate to over all page
        when (direction) {
            ExpandState.EXPAND -> set.play(ObjectAnimator.ofFloat(view, View.X, startBounds.left, finalBounds.left))
                    .with(ObjectAnimator.ofFloat(view, View.Y, startBounds.top, finalBounds.top))
                    .with(ObjectAnimator.ofFloat(view, View.SCALE_X, startScale, 1f))
                    .with(ObjectAnimator.ofFloat(view, View.SCALE_Y, startScale, 1f))
            // The one-value scale animators run from the view's current scale to startScale.
            ExpandState.COLLAPSE -> set.play(ObjectAnimator.ofFloat(view, View.X, finalBounds.left, startBounds.left))
                    .with(ObjectAnimator.ofFloat(view, View.Y, finalBounds.top, startBounds.top))
                    .with(ObjectAnimator.ofFloat(view, View.SCALE_X, startScale))
                    .with(ObjectAnimator.ofFloat(view, View.SCALE_Y, startScale))
            else -> {
                // Any other state returns before starting, so the listener gets no callbacks.
                return
            }
        }
        set.duration = 300
        set.interpolator = DecelerateInterpolator()
        set.addListener(listener)

        set.start()


    }

    /**
     * The default duration is 700 ms. slideOutToLeft uses the same default.
     */
    fun slideToRight(c: Context, mView: View, duration: Long = 700) {
        runSimpleAnimation(c, mView, R.anim.slide_to_right, duration)
    }

    fun slideOutToLeft(c: Context, mView: View, duration: Long = 700) {
        runSimpleAnimation(c, mView, R.anim.slide_to_left, duration)
    }

    /**
     * The listener is attached before start, so it receives the start callback.
     */
    fun expandWidthAnimation(mView: View, startWeight: Float, finalWeight: Float, mylistener: Animation.AnimationListener) {
        val a = ExpandViewByWeightAnimation(mView, startWeight, finalWeight)
        a.duration = 300
        a.setAnimationListener(mylistener)
        mView.startAnimation(a)

    }

}
