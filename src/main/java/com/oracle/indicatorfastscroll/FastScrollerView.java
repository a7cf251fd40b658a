/*
 * Builds a column of labels from a RecyclerView and turns touches on them into list jumps.
 * setupWithRecyclerView stores the lookup functions, watches the adapter and builds the index at
 * once; each later adapter change posts at most one refresh per frame. A refresh scans every item,
 * keeps the first position of each distinct indicator, filters them with showIndicator and invokes
 * BindIndicatorsAction on this view. On touch, the label under the finger is selected, the list
 * scrolls, the callbacks are told, and onItemIndicatorTouched reports press and release.
 */
package com.oracle.indicatorfastscroll;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fastscroller.BindIndicatorsAction;
import fastscroller.ItemIndicatorRefresher;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A vertical index beside a list: one label per distinct indicator of the list's items. Touching
 * or dragging over a label selects the first item that has it.
 */
public class FastScrollerView extends LinearLayout {

  /** Told which indicator was chosen, where its label is centred and which item has it. */
  public interface ItemIndicatorSelectedCallback {
    /**
     * indicatorCenterY is the middle of the label in this view's own coordinates.
     */
    void onItemIndicatorSelected(FastScrollItemIndicator indicator, int indicatorCenterY, int itemPosition);
  }

  /**
   * For the style fields, null or 0 means the label keeps its default; each setter rebuilds all
   * labels at once.
   */
  private ColorStateList iconColor;
  private int textAppearanceRes;
  private ColorStateList textColor;
  /**
   * Defaults to 2 dp, set in the constructor.
   */
  private float textPadding;

  public RecyclerView recyclerView;
  /**
   * True while a refresh is waiting on the message queue, so more changes don't queue another.
   */
  public boolean isRefreshPosted;
  /**
   * When false, selecting a label doesn't scroll the list, and the callbacks must do it.
   */
  public boolean useDefaultScroller = true;

  /** Told true while a finger is on the index and false when it lifts. */
  public Function1<? super Boolean, Unit> onItemIndicatorTouched;

  private Function1<? super Integer, ? extends FastScrollItemIndicator> getItemIndicator;
  private Function3<? super FastScrollItemIndicator, ? super Integer, ? super Integer, Boolean> showIndicator;
  /**
   * Notified through a copy, so a callback may add or remove callbacks while being told.
   */
  private final List<ItemIndicatorSelectedCallback> itemIndicatorSelectedCallbacks = new ArrayList<>();

  /** The shown indicators, each with the position of the first item that has it. */
  private final List<FastScrollItemIndicator> itemIndicators = new ArrayList<>();
  /**
   * Same length and order as itemIndicators: entry i is the first adapter position carrying
   * indicator i.
   */
  private final List<Integer> itemPositions = new ArrayList<>();
  /**
   * Stops repeat notifications while the finger stays on one label; cleared on lift or cancel.
   */
  private FastScrollItemIndicator lastSelected;

  /**
   * Every kind of change posts the same refresh, since the refresh rescans the whole list and the
   * ranges aren't needed.
   */
  private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
    @Override
    public void onChanged() {
      postIndicatorRefresh();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
      postIndicatorRefresh();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
      postIndicatorRefresh();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
      postIndicatorRefresh();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
      postIndicatorRefresh();
    }
  };

  public FastScrollerView(Context context) {
    this(context, null);
  }

  public FastScrollerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);
    setClipChildren(false);
    textPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
  }

  public List<ItemIndicatorSelectedCallback> getItemIndicatorSelectedCallbacks() {
    return itemIndicatorSelectedCallbacks;
  }

  public RecyclerView getRecyclerView() {
    return recyclerView;
  }

  public List<FastScrollItemIndicator> getItemIndicators() {
    return itemIndicators;
  }

  public void setIconColor(ColorStateList iconColor) {
    this.iconColor = iconColor;
    bindItemIndicatorViews();
  }

  public void setTextAppearanceRes(int textAppearanceRes) {
    this.textAppearanceRes = textAppearanceRes;
    bindItemIndicatorViews();
  }

  public void setTextColor(ColorStateList textColor) {
    this.textColor = textColor;
    bindItemIndicatorViews();
  }

  public void setTextPadding(float textPadding) {
    this.textPadding = textPadding;
    bindItemIndicatorViews();
  }

  public void setupWithRecyclerView(RecyclerView recyclerView,
      Function1<? super Integer, ? extends FastScrollItemIndicator> getItemIndicator) {
    // A null showIndicator keeps every distinct indicator.
    setupWithRecyclerView(recyclerView, getItemIndicator, null);
  }

  /**
   * Links the index to the list: getItemIndicator gives each item's indicator (null for none),
   * showIndicator (indicator, its index, how many) may leave indicators out.
   */
  public void setupWithRecyclerView(RecyclerView recyclerView,
      Function1<? super Integer, ? extends FastScrollItemIndicator> getItemIndicator,
      Function3<? super FastScrollItemIndicator, ? super Integer, ? super Integer, Boolean> showIndicator) {
    // Detaches from the old adapter first, so it can no longer trigger refreshes here.
    if (this.recyclerView != null && this.recyclerView.getAdapter() != null) {
      this.recyclerView.getAdapter().unregisterAdapterDataObserver(dataObserver);
    }
    this.recyclerView = recyclerView;
    this.getItemIndicator = getItemIndicator;
    this.showIndicator = showIndicator;
    // With no adapter yet, no observer is registered and the index stays as it was until this is
    // called again.
    if (recyclerView.getAdapter() != null) {
      recyclerView.getAdapter().registerAdapterDataObserver(dataObserver);
      refreshItemIndicators();
    }
  }

  /** Refreshes once on the next frame, however many changes arrive before it. */
  public void postIndicatorRefresh() {
    if (isRefreshPosted) {
      return;
    }
    isRefreshPosted = true;
    post(new Runnable() {
      @Override
      public void run() {
        // The list may have been detached or lost its adapter before the post ran; then nothing is
        // refreshed.
        if (recyclerView != null && recyclerView.isAttachedToWindow() && recyclerView.getAdapter() != null) {
          new ItemIndicatorRefresher(FastScrollerView.this).invoke();
        }
        // Cleared in every case, so the next change can post again.
        isRefreshPosted = false;
      }
    });
  }

  public void refreshIndicators() {
    refreshItemIndicators();
  }

  /** Collects the indicators from the list's items again and rebuilds the labels. */
  public void refreshItemIndicators() {
    // Cleared first, so a missing list, adapter or lookup leaves an empty index.
    itemIndicators.clear();
    itemPositions.clear();
    if (recyclerView == null || recyclerView.getAdapter() == null || getItemIndicator == null) {
      new BindIndicatorsAction(this).invoke();
      return;
    }
    List<FastScrollItemIndicator> found = new ArrayList<>();
    List<Integer> foundPositions = new ArrayList<>();
    int count = recyclerView.getAdapter().getItemCount();
    for (int position = 0; position < count; position++) {
      FastScrollItemIndicator indicator = getItemIndicator.invoke(position);
      // Duplicates are found with equals, keeping the first position; items A, A, B, null, A give
      // indicators [A, B] at positions [0, 2].
      if (indicator != null && !found.contains(indicator)) {
        found.add(indicator);
        foundPositions.add(position);
      }
    }
    for (int i = 0; i < found.size(); i++) {
      // showIndicator gets the indicator, its index among the distinct ones and their count, e.g.
      // (B, 1, 2) in that example.
      if (showIndicator == null || showIndicator.invoke(found.get(i), i, found.size())) {
        itemIndicators.add(found.get(i));
        itemPositions.add(foundPositions.get(i));
      }
    }
    new BindIndicatorsAction(this).invoke();
  }

  /** Puts one label or icon view per shown indicator. */
  public void bindItemIndicatorViews() {
    // Child i is always the view for itemIndicators entry i; onTouchEvent relies on that order.
    removeAllViews();
    // Example: 2 dp at density 2.625 is 5.25 px, used as 5 on every side.
    int padding = Math.round(textPadding);
    for (FastScrollItemIndicator indicator : itemIndicators) {
      View view;
      if (indicator instanceof FastScrollItemIndicator.Text) {
        TextView textView = new TextView(getContext());
        if (textAppearanceRes != 0) {
          textView.setTextAppearance(textAppearanceRes);
        }
        if (textColor != null) {
          textView.setTextColor(textColor);
        }
        textView.setGravity(Gravity.CENTER);
        textView.setText(((FastScrollItemIndicator.Text) indicator).getText());
        view = textView;
      } else {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(((FastScrollItemIndicator.Icon) indicator).getIconRes());
        if (iconColor != null) {
          imageView.setImageTintList(iconColor);
        }
        view = imageView;
      }
      view.setPadding(padding, padding, padding, padding);
      addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    int action = event.getActionMasked();
    // Lift or cancel ends the gesture: no label stays selected and the bubble is told to hide.
    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      lastSelected = null;
      setPressed(false);
      if (onItemIndicatorTouched != null) {
        onItemIndicatorTouched.invoke(false);
      }
      return true;
    }
    // The touch y and the children's top and bottom are both in this view's coordinates.
    int y = (int) event.getY();
    for (int i = 0; i < getChildCount() && i < itemIndicators.size(); i++) {
      View child = getChildAt(i);
      // A half-open range, so a y on a shared edge belongs to the lower label; a y in padding or
      // outside all labels selects nothing but still counts as a press.
      if (y >= child.getTop() && y < child.getBottom()) {
        // Label from top 40 to bottom 60 gives centre (40 + 60) / 2 = 50.
        selectItemIndicator(itemIndicators.get(i), (child.getTop() + child.getBottom()) / 2, itemPositions.get(i));
        break;
      }
    }
    setPressed(true);
    // Sent on every down and move event, not only the first.
    if (onItemIndicatorTouched != null) {
      onItemIndicatorTouched.invoke(true);
    }
    return true;
  }

  /** Tells the callbacks once per new indicator under the finger, and jumps the list there. */
  private void selectItemIndicator(FastScrollItemIndicator indicator, int indicatorCenterY, int itemPosition) {
    // Only a change of label acts, so a drag within one label scrolls and vibrates once.
    if (indicator.equals(lastSelected)) {
      return;
    }
    lastSelected = indicator;
    if (useDefaultScroller && recyclerView != null) {
      // Stopping a running fling first keeps it from carrying the list past the jump.
      recyclerView.stopScroll();
      recyclerView.scrollToPosition(itemPosition);
    }
    performHapticFeedback(android.view.HapticFeedbackConstants.KEYBOARD_TAP);
    for (ItemIndicatorSelectedCallback callback : new ArrayList<>(itemIndicatorSelectedCallbacks)) {
      callback.onItemIndicatorSelected(indicator, indicatorCenterY, itemPosition);
    }
  }
}
