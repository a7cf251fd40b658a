/*
 * Touch events and list scrolls both move the same handle and bubble through setViewPositions. The
 * handle's selected flag marks a drag in progress and is read by scrollListener. A drag maps the
 * finger's share of this view's height to an adapter position, and the list's scroll offset maps
 * back to a handle position. The recyclerView field must be set, and scrollListener added to that
 * list, before the handle follows the list.
 */
package com.oracle.indicatorfastscroll;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A draggable handle along the side of a RecyclerView: dragging it scrolls the list to the same
 * proportion of its items, and while dragging a bubble shows the section name of the item reached.
 * The handle follows the list's own scrolling through scrollListener.
 */
public class FastScroller extends FrameLayout {

  /** Names the section of an adapter position, shown in the bubble while dragging. */
  public interface SectionIndexer {
    CharSequence getSectionName(int position);
  }

  public RecyclerView recyclerView;
  private SectionIndexer sectionIndexer;

  private final View handle;
  private final TextView bubble;
  private final GradientDrawable handleBackground = new GradientDrawable();
  private final GradientDrawable bubbleBackground = new GradientDrawable();
  private final int handleWidth;
  private final int handleHeight;

  public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      // During a drag, scrollRecyclerViewTo makes the list scroll. Re-syncing then would pull the
      // handle away from the finger to the computed offset.
      if (!handle.isSelected()) {
        syncWithRecyclerView();
      }
    }
  };

  public FastScroller(Context context, AttributeSet attrs) {
    super(context, attrs);
    setClipChildren(false);
    handleWidth = dp(8);
    handleHeight = dp(48);

    handleBackground.setShape(GradientDrawable.RECTANGLE);
    handleBackground.setCornerRadius(dp(4));
    handleBackground.setColor(0xFF9E9E9E);
    handle = new View(context);
    handle.setBackground(handleBackground);
    addView(handle, new LayoutParams(handleWidth, handleHeight, Gravity.END | Gravity.TOP));

    bubbleBackground.setShape(GradientDrawable.RECTANGLE);
    bubbleBackground.setCornerRadius(dp(22));
    bubbleBackground.setColor(0xFF616161);
    bubble = new TextView(context);
    bubble.setBackground(bubbleBackground);
    bubble.setGravity(Gravity.CENTER);
    bubble.setTextColor(0xFFFFFFFF);
    bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
    bubble.setMinWidth(dp(44));
    bubble.setMinHeight(dp(44));
    bubble.setVisibility(View.INVISIBLE);
    LayoutParams bubbleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP);
    // The margin keeps the bubble left of the handle with an 8dp gap.
    bubbleParams.setMarginEnd(handleWidth + dp(8));
    addView(bubble, bubbleParams);
  }

  public void setSectionIndexer(SectionIndexer sectionIndexer) {
    this.sectionIndexer = sectionIndexer;
  }

  /** Lays this view out along the end edge of the given parent, over the full height. */
  public void setLayoutParams(ViewGroup parent) {
    // The width is 56dp + 64dp = 120dp, which leaves room for the bubble beside the handle. At
    // density 2 that is 240px.
    int width = Math.max(handleWidth, dp(48)) + dp(64);
    if (parent instanceof RelativeLayout) {
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
      params.addRule(RelativeLayout.ALIGN_PARENT_END);
      // Top and bottom alignment needs a list id. Without one, the view spans the parent's full
      // height.
      if (recyclerView != null && recyclerView.getId() != View.NO_ID) {
        params.addRule(RelativeLayout.ALIGN_TOP, recyclerView.getId());
        params.addRule(RelativeLayout.ALIGN_BOTTOM, recyclerView.getId());
      }
      setLayoutParams(params);
    } else if (parent instanceof FrameLayout) {
      setLayoutParams(new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
    } else {
      setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
    }
  }

  /** Moves the handle to the list's current scroll offset, hiding it when the list can't scroll. */
  public void syncWithRecyclerView() {
    if (recyclerView == null) {
      return;
    }
    int range = recyclerView.computeVerticalScrollRange();
    int extent = recyclerView.computeVerticalScrollExtent();
    // When the content fits the list (range no greater than extent), nothing can scroll, so the
    // whole scroller is hidden.
    if (range <= extent) {
      setVisibility(View.GONE);
      return;
    }
    setVisibility(View.VISIBLE);
    // For example, offset 300, range 1300 and extent 500 give 300 / 800 = 0.375. On a 800px view,
    // the handle centre goes to y = 300.
    float proportion = (float) recyclerView.computeVerticalScrollOffset() / (range - extent);
    setViewPositions(proportion * getHeight());
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        // Returning false on a press more than 16dp left of the handle gives up the whole gesture,
        // so that touch reaches the views beneath.
        if (event.getX() < handle.getX() - dp(16)) {
          return false;
        }
        // This stops ancestors from stealing the drag once it has started.
        getParent().requestDisallowInterceptTouchEvent(true);
        handle.setSelected(true);
        // fall through
      case MotionEvent.ACTION_MOVE:
        setViewPositions(event.getY());
        scrollRecyclerViewTo(event.getY());
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        handle.setSelected(false);
        bubble.setVisibility(View.INVISIBLE);
        getParent().requestDisallowInterceptTouchEvent(false);
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }

  private void setViewPositions(float y) {
    int height = getHeight();
    // The handle is centred on the finger and kept inside the view. With a height of 800 and
    // handleHeight of 96, y = 20 gives -28, which is clamped to 0.
    handle.setY(clamp(y - handleHeight / 2f, 0, height - handleHeight));
    // The bubble's bottom edge sits at the finger.
    bubble.setY(clamp(y - bubble.getHeight(), 0, height - bubble.getHeight()));
  }

  private void scrollRecyclerViewTo(float y) {
    if (recyclerView == null || recyclerView.getAdapter() == null || getHeight() == 0) {
      return;
    }
    int itemCount = recyclerView.getAdapter().getItemCount();
    if (itemCount == 0) {
      return;
    }
    float proportion = clamp(y / getHeight(), 0f, 1f);
    // With 50 items on an 800px view, y = 790 gives 0.9875 * 50 = 49. At y = 800 the result is 50,
    // which is capped to the last index, 49.
    int position = Math.min(itemCount - 1, (int) (proportion * itemCount));
    recyclerView.scrollToPosition(position);
    if (sectionIndexer != null) {
      bubble.setText(sectionIndexer.getSectionName(position));
      bubble.setVisibility(View.VISIBLE);
    }
  }

  private static float clamp(float value, float min, float max) {
    // The inner max keeps the upper bound at or above min. With a view height of 40 and a handle
    // of 96, the bound -56 becomes 0, so the handle stays at 0.
    return Math.max(min, Math.min(value, Math.max(min, max)));
  }

  private int dp(int value) {
    // The value is converted to pixels with the display density and rounded to the nearest pixel.
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
  }
}
