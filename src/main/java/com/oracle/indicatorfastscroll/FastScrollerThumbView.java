/*
 * Draws a round bubble that tracks a FastScrollerView's index and shows the indicator currently
 * under the finger. setupWithFastScroller registers the bubble as a selection callback and takes
 * over the scroller's touch hook, so touching shows the bubble and lifting hides it. Each
 * selection moves the bubble to the label's height and swaps in its text or icon. Style setters
 * store a value, then invoke ThumbApplyStyleAction on this view; applyStyle writes the stored
 * values onto the bubble.
 */
package com.oracle.indicatorfastscroll;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import fastscroller.ThumbApplyStyleAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The bubble beside a FastScrollerView: while a finger is on the index it shows the chosen
 * indicator level with its label.
 */
public class FastScrollerThumbView extends FrameLayout implements FastScrollerView.ItemIndicatorSelectedCallback {

  /**
   * Null means the bubble keeps the drawable's default fill.
   */
  private ColorStateList thumbColor;
  /**
   * For this and the two int fields below, applyStyle treats 0 as unset, so a colour whose int
   * value is 0 is never applied.
   */
  private int iconColor;
  private int textAppearanceRes;
  private int textColor;

  private final FrameLayout thumb;
  private final TextView textView;
  private final ImageView iconView;
  private final GradientDrawable thumbBackground = new GradientDrawable();

  /**
   * Set by setupWithFastScroller; onItemIndicatorSelected reads its screen position, and that
   * callback is only registered by the same call.
   */
  public FastScrollerView fastScrollerView;

  public FastScrollerThumbView(Context context) {
    this(context, null);
  }

  public FastScrollerThumbView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Lets the bubble draw past this view's edges when setY places it there.
    setClipChildren(false);
    // A 56 dp square in pixels, rounded; at density 2.0 it is 112 px.
    int size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics()));
    thumb = new FrameLayout(context);
    // An oval on a square thumb draws as a circle.
    thumbBackground.setShape(GradientDrawable.OVAL);
    thumb.setBackground(thumbBackground);
    textView = new TextView(context);
    textView.setGravity(Gravity.CENTER);
    iconView = new ImageView(context);
    // The text fills the bubble and the icon sits centred over it; a selection shows only one of
    // them.
    thumb.addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    thumb.addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    // Pinned to the top end; only its y changes later, through setY.
    addView(thumb, new LayoutParams(size, size, Gravity.END | Gravity.TOP));
    // INVISIBLE keeps the bubble laid out, so its height is still known when the first selection
    // positions it.
    thumb.setVisibility(View.INVISIBLE);
  }

  public void setThumbColor(ColorStateList thumbColor) {
    this.thumbColor = thumbColor;
    new ThumbApplyStyleAction(this).invoke();
  }

  public void setIconColor(int iconColor) {
    this.iconColor = iconColor;
    new ThumbApplyStyleAction(this).invoke();
  }

  public void setTextAppearanceRes(int textAppearanceRes) {
    this.textAppearanceRes = textAppearanceRes;
    new ThumbApplyStyleAction(this).invoke();
  }

  public void setTextColor(int textColor) {
    this.textColor = textColor;
    new ThumbApplyStyleAction(this).invoke();
  }

  /** Puts the colours and text appearance on the bubble. */
  public void applyStyle() {
    if (thumbColor != null) {
      thumbBackground.setColor(thumbColor);
    }
    if (textAppearanceRes != 0) {
      textView.setTextAppearance(textAppearanceRes);
    }
    if (textColor != 0) {
      textView.setTextColor(textColor);
    }
    if (iconColor != 0) {
      iconView.setImageTintList(ColorStateList.valueOf(iconColor));
    }
  }

  /** Follows the given index: shown while it is touched, hidden when the finger lifts. */
  public void setupWithFastScroller(FastScrollerView fastScrollerView) {
    this.fastScrollerView = fastScrollerView;
    fastScrollerView.getItemIndicatorSelectedCallbacks().add(this);
    // Replaces any earlier touch hook on the scroller, so only the last bubble set up is shown and
    // hidden.
    fastScrollerView.onItemIndicatorTouched = new Function1<Boolean, Unit>() {
      @Override
      public Unit invoke(Boolean touched) {
        thumb.setVisibility(touched ? View.VISIBLE : View.INVISIBLE);
        return Unit.INSTANCE;
      }
    };
  }

  @Override
  public void onItemIndicatorSelected(FastScrollItemIndicator indicator, int indicatorCenterY, int itemPosition) {
    // The index's y is turned into this view's coordinates through the screen positions of both.
    int[] scrollerLocation = new int[2];
    int[] ownLocation = new int[2];
    fastScrollerView.getLocationOnScreen(scrollerLocation);
    getLocationOnScreen(ownLocation);
    // Example: label centre 100, scroller top at 300 on screen and this view's top at 250 give 100
    // + 300 - 250 = 150.
    float centerY = indicatorCenterY + scrollerLocation[1] - ownLocation[1];
    // The bubble is centred on the label; with a 112 px bubble and centre 150, its top goes to 94.
    thumb.setY(centerY - thumb.getLayoutParams().height / 2f);
    // An indicator that is neither Text nor Icon only moves the bubble and leaves its content as
    // it was.
    if (indicator instanceof FastScrollItemIndicator.Text) {
      textView.setVisibility(View.VISIBLE);
      iconView.setVisibility(View.GONE);
      textView.setText(((FastScrollItemIndicator.Text) indicator).getText());
    } else if (indicator instanceof FastScrollItemIndicator.Icon) {
      textView.setVisibility(View.GONE);
      iconView.setVisibility(View.VISIBLE);
      iconView.setImageResource(((FastScrollItemIndicator.Icon) indicator).getIconRes());
    }
  }
}
