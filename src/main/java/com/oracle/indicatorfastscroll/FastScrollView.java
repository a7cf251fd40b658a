/*
 * A FrameLayout that owns a RecyclerView and a FastScroller, both built from the same attributes.
 * The list is added as a full-size child only when the view attaches to a window. At that point
 * the scroller is placed in the list's parent, linked to the list, subscribed to its scrolling and
 * given a posted FastScrollerRunnable. Detaching undoes the link and removes the children, so each
 * attach repeats the setup.
 */
package com.oracle.indicatorfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.R;

import fastscroller.FastScrollerRunnable;

import java.util.ArrayList;

public class FastScrollView extends FrameLayout {
  public RecyclerView recyclerView;
  public FastScroller fastScroller;

  public FastScrollView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);

    fastScroller = new FastScroller(context, attrs);
    // Fixed ids let callers and layouts find each child through R.id.
    fastScroller.setId(R.id.fast_scroller);

    recyclerView = new RecyclerView(context, attrs);
    recyclerView.setId(R.id.recycler_view);
  }

  public void setLayoutManager(RecyclerView.LayoutManager layout) {
    recyclerView.setLayoutManager(layout);
  }

  public void setAdapter(RecyclerView.Adapter adapter) {
    recyclerView.setAdapter(adapter);

    // An adapter that is not a SectionIndexer leaves any earlier indexer in place; only null
    // clears it.
    if (adapter instanceof FastScroller.SectionIndexer) {
      fastScroller.setSectionIndexer((FastScroller.SectionIndexer)adapter);
    } else if (adapter == null) {
      fastScroller.setSectionIndexer(null);
    }
  }

  public RecyclerView getRecyclerView() {
    return recyclerView;
  }

  public FastScroller getFastScroller() {
    return fastScroller;
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();

    addView(recyclerView);
    recyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

    // Put the fast scroller into the list's parent and let it follow the list's scrolling
    fastScroller.recyclerView = recyclerView;
    ViewGroup parent;
    if (fastScroller.getParent() instanceof ViewGroup) {
      parent = (ViewGroup) fastScroller.getParent();
      fastScroller.setLayoutParams(parent);
    } else if (recyclerView.getParent() instanceof ViewGroup) {
      parent = (ViewGroup) recyclerView.getParent();
      parent.addView(fastScroller);
      fastScroller.setLayoutParams(parent);
    }
    recyclerView.addOnScrollListener(fastScroller.scrollListener);
    // Posting defers the runnable until the UI thread's queue reaches it, after this attach
    // callback returns.
    fastScroller.post(new FastScrollerRunnable(fastScroller));

    setNestedScrollingEnabled(true);
  }

  @Override
  public final void onDetachedFromWindow() {
    // A null link means detach already ran or attach never set it.
    RecyclerView attachedList = fastScroller.recyclerView;
    if (attachedList != null) {
      attachedList.removeOnScrollListener(fastScroller.scrollListener);
      fastScroller.recyclerView = null;
    }
    // Removing both children here keeps the next attach's addView calls from failing on views that
    // still have a parent.
    removeAllViews();

    super.onDetachedFromWindow();
  }
}
