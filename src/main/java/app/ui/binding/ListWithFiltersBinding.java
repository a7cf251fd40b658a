/*
 * Holds a RelativeLayout root with a SwipeRefreshLayout, a RecyclerView and three nested bindings,
 * all passed in ready-made to the constructor; getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ListWithFiltersBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * includeBottomSheet, recyclerviewItemHolder and recyclerviewFooter are nested bindings, so
   * their views are reached through those bindings' own fields.
   */
  @NonNull
  public final EmptyScreenBinding includeBottomSheet;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final ImageDetailBinding recyclerviewItemHolder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NoNetworkBinding recyclerviewFooter;

  /**
   * Stores each argument as given, without any lookups or checks.
   */
  public ListWithFiltersBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyScreenBinding includeBottomSheet,
      @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull ImageDetailBinding recyclerviewItemHolder, @NonNull RecyclerView recyclerView,
      @NonNull NoNetworkBinding recyclerviewFooter) {
    this.rootView = rootView;
    this.includeBottomSheet = includeBottomSheet;
    this.pullToRefresh = pullToRefresh;
    this.recyclerviewItemHolder = recyclerviewItemHolder;
    this.recyclerView = recyclerView;
    this.recyclerviewFooter = recyclerviewFooter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
