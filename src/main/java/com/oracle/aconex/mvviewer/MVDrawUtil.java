package com.oracle.aconex.mvviewer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oracle.aconex.R;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.core.graphics.drawable.DrawableCompat;

import androidx.core.view.ViewCompat;

import androidx.core.widget.TextViewCompat;

/**
 * Helper class for drawing related utilities.
 */
public final class MVDrawUtil {

    /**
     * Returns the default text size (16sp) in pixels.
     *
     * @param context The context to use.
     * @return the default text size (in px).
     */
    public static int getDefaultTextSizePx(@NonNull final Context context) {
        // The cast truncates. For example, 16sp at a scaled density of 2 gives 32px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                16,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Check whether the layout direction of the context is right-to-left.
     *
     * @param context The context to use, may be null.
     * @return true if the layout direction is right-to-left.
     */
    public static boolean isRtl(@Nullable final Context context) {
        if (context != null) {
            int layoutDirection = context.getResources().getConfiguration().getLayoutDirection();
            if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                return true;
            }
        }
        return false;
    }

    /**
     * Convert density pixels to real pixels.
     *
     * @param context The context to use.
     * @param dips    the number of density pixels to convert.
     * @return the number of real pixels for display.
     */
    public static float dipToPixels(@NonNull final Context context, float dips) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dips,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Convert density pixels to real pixels with int value.
     *
     * @param context The context to use.
     * @param dips    the number of density pixels to convert.
     * @return the number of real pixels for display.
     */
    public static int dipToPixelsInt(@NonNull final Context context, int dips) {
        // The cast truncates toward zero. For example, 10dp at density 1.5 gives 15px, and 1dp at
        // 0.75 gives 0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        dips,
                        context.getResources().getDisplayMetrics());
    }

    /**
     * Get mutated drawable from resource id.
     *
     * @param context The context to use.
     * @param id      The resource id of the drawable to mutate.
     * @return the Drawable mutated from the resource.
     */
    @Nullable
    public static Drawable getMutatedDrawable(@NonNull final Context context, @DrawableRes int id) {
        // Resource id 0 is never valid. It returns null without a lookup.
        if (id != 0) {
            Drawable drawable = AppCompatResources.getDrawable(context, id);
            if (drawable != null) {
                // mutate gives this drawable its own state, so later tinting does not leak into
                // other drawables loaded from the same resource.
                return drawable.mutate();
            }
        }
        return null;
    }

    /**
     * Get tinted drawable from resource id, with given color
     *
     * @param context  The context to use.
     * @param id       The resource id of the tinted drawable.
     * @param colorTop The tint color.
     * @return the Drawable tinted.
     */
    @Nullable
    public static Drawable getTintedDrawable(@NonNull final Context context,
            @DrawableRes int id,
            @ColorInt int colorTop) {
        Drawable drawable = getMutatedDrawable(context, id);
        if (drawable != null) {
            return tintDrawable(drawable, colorTop);
        }
        return null;
    }

    /**
     * Returns the very object it was given, not a copy.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable,
            @ColorInt int colorTop) {
        DrawableCompat.setTint(drawable, colorTop);
        return drawable;
    }

    /**
     * Create a GradientDrawable fading from translucent gray to transparent.
     *
     * @param orientation gradient orientation
     * @return GradientDrawable
     */
    public static GradientDrawable createGradientDrawable(
            GradientDrawable.Orientation orientation) {
        // The gradient runs from gray at alpha 70 of 255 to fully transparent.
        return new GradientDrawable(orientation, new int[]{Color.argb(70, 80, 80, 80), 0});
    }

    /**
     * Does nothing when the dialog has no window. Otherwise the background is fully transparent
     * and inset by checklist_margin_top on every side.
     */
    public static void setTransparentDialogBackground(@NonNull Dialog dialog) {
        if (dialog.getWindow() != null) {
            Context context = dialog.getContext();
            int padding = context.getResources().getDimensionPixelOffset(R.dimen.checklist_margin_top);
            GradientDrawable solidBackground = new GradientDrawable();
            solidBackground.setColor(Color.TRANSPARENT);
            solidBackground.setShape(GradientDrawable.RECTANGLE);
            solidBackground.setCornerRadius(0f);
            dialog.getWindow()
                    .setBackgroundDrawable(new InsetDrawable(solidBackground, padding, padding, padding,
                            padding));
        }
    }

    /**
     * Tint the view's background and set it again as the background.
     *
     * @param view     view to set background
     * @param colorTop The tint color.
     */
    public static void setTintedBackground(@NonNull View view,
            @ColorInt int colorTop) {

        // The background that is set again is the same instance returned by tintDrawable.
        Drawable drawable = tintDrawable(view.getBackground().mutate(), colorTop);
        ViewCompat.setBackground(view, drawable);
    }

    /**
     * Set a solid drawable with round corners as view's background.
     *
     * @param view     view to set background
     * @param colorTop The fill color.
     * @param radii    array length 8 radii float array
     */
    public static void setRoundedBackground(@NonNull final View view,
            @ColorInt int colorTop,
            @NonNull final float[] radii) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // Four x/y pairs are expected, in top-left, top-right, bottom-right, bottom-left order.
        gradientDrawable.setCornerRadii(radii);
        gradientDrawable.setColor(colorTop);
        ViewCompat.setBackground(view, gradientDrawable);
    }

    /**
     * Animate a drawable transition when interchanged as the view's background.
     *
     * @param view     target view
     * @param drawable a drawable to set
     */
    public static void crossfadeBackground(@NonNull View view, @NonNull Drawable drawable) {
        Drawable d = view.getBackground();
        // A view without a background fades from a transparent ColorDrawable, so the transition
        // always has two layers.
        if (d == null) {
            d = new ColorDrawable(Color.TRANSPARENT);
        }

        TransitionDrawable transition = new TransitionDrawable(new Drawable[]{
                d,
                drawable});
        // The transition lasts 300 ms.
        transition.startTransition(300);
        ViewCompat.setBackground(view, transition);
    }

    /**
     * Do something once, after the view is laid out.
     *
     * @param view     the view to lay out.
     * @param listener listener.
     */
    public static void runOnGlobalLayout(@NonNull final View view,
            @NonNull final ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing itself first means the callback runs only once, although global
                        // layout fires repeatedly.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        listener.onGlobalLayout();
                    }
                });
    }

    /**
     * Add a footer to a list view.
     *
     * @param listView list view to add footer.
     * @param footer   footer view
     */
    public static void addListFooter(@NonNull final ListView listView,
            @NonNull final View footer) {
        // Zero-height selectable spacer ahead of the non-selectable footer
        View spaceView = new View(listView.getContext());
        spaceView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        // The spacer is added as selectable and the footer as not selectable. Footers appear in
        // the order they are added.
        listView.addFooterView(spaceView, null, true);
        listView.addFooterView(footer, null, false);
    }

    /**
     * Tint the compound drawables of a {@link TextView}.
     *
     * @param textView target text view.
     * @param color    color to set.
     */
    public static void tintCompoundDrawables(@NonNull TextView textView,
            @ColorInt int color) {
        Drawable[] compoundDrawables = TextViewCompat.getCompoundDrawablesRelative(textView);
        // Exactly four entries are read and written back in the same index order. Null slots stay
        // null.
        for (int i = 0; i < 4; i++) {
            if (compoundDrawables[i] != null) {
                compoundDrawables[i] = MVDrawUtil.tintDrawable(compoundDrawables[i], color);
            }
        }
        TextViewCompat.setCompoundDrawablesRelative(textView,
                compoundDrawables[0],
                compoundDrawables[1],
                compoundDrawables[2],
                compoundDrawables[3]);
    }

    /**
     * Checks if distance between two points <br/> exceeds touch slop - from
     * {@link ViewConfiguration#getScaledTouchSlop()}.
     *
     * @param context context.
     * @param dx      x of the first point.
     * @param dy      y of the first point.
     * @param x       x of the second point.
     * @param y       y of the second point.
     * @return true if distance exceeds touch slop.
     */
    public static boolean isTouchSlopExceeded(@NonNull final Context context,
            final int dx,
            final int dy,
            final int x,
            final int y) {
        // dx and dy are the first point's coordinates, not deltas. For example, points 3 and 4
        // apart give a distance of 5. The comparison is strict, so a distance equal to the slop
        // does not count.
        double distance = Math.sqrt(Math.pow(y - dy, 2) + Math.pow(x - dx, 2));
        return distance > ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Dispatch touch event to a view.<br/> Hook the touch event location to make a valid touch to a view.
     *
     * @param view  target view.
     * @param event motion event.
     * @return true if the touch event is dispatched and handled by view.
     */
    public static boolean dispatchOffsetTouchEvent(@NonNull final View view,
            @NonNull final MotionEvent event) {
        if (view.getParent() != null) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // On ACTION_DOWN the parent is asked not to intercept the rest of the gesture.
                view.getParent().requestDisallowInterceptTouchEvent(true);
            }
            // The event is shifted into the view's local space, then shifted back so the caller
            // sees it unchanged. For example, a view at left 100 receives x 150 as 50.
            float x = -view.getLeft();
            float y = -view.getTop();
            event.offsetLocation(x, y);

            boolean result = view.dispatchTouchEvent(event);
            event.offsetLocation(-x, -y);
            return result;
        }
        // A view without a parent gets no event, and false is returned.
        return false;
    }

    /**
     * Check if a {@link MotionEvent} occurs on a view. The location is derived from {@link MotionEvent#getX()} and {@link
     * MotionEvent#getY()}.
     *
     * @param view  target view.
     * @param event motion event.
     * @return true if the motion happens in the view.
     */
    public static boolean isPointInView(@NonNull final View view,
            @NonNull final MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Left and top are inclusive, right and bottom exclusive. The view edges are in parent
        // coordinates, so the event must be in the parent's space too.
        return x >= view.getLeft() && x < view.getRight() && y >= view.getTop() && y < view.getBottom();
    }

    /**
     * Get activity from a view.
     *
     * @param view view.
     * @return activity where the view exists.
     */
    public static Activity getActivity(@NonNull View view) {
        Context context = view.getContext();
        // Walks down base contexts until an Activity is found. Unlike findActivity, it throws
        // instead of returning null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("Can't retrieve activity from view context.");
    }

    /**
     * Make a {@link Rect} with all side expanded 10dp from targetRect.
     */
    public static Rect expandRect(@NonNull Context context,
            @NonNull RectF targetRect) {
        int paddingPixel = MVDrawUtil.dipToPixelsInt(context, 10);
        Rect result = new Rect();
        // roundOut rounds every edge outward, so fractional edges stay covered. For example, a
        // left of 10.4 becomes 10 before the 10dp padding is subtracted.
        targetRect.roundOut(result);
        result.left -= paddingPixel;
        result.right += paddingPixel;
        result.top -= paddingPixel;
        result.bottom += paddingPixel;
        return result;
    }

    /**
     * Search for the first {@link Activity} encountered walking up the hierarchy.
     *
     * @param context context to search.
     * @return found {@link Activity} or {@code null} if not found.
     */
    @Nullable
    public static Activity findActivity(@Nullable Context context) {
        // A null context is not a ContextWrapper, so null is returned at once.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
