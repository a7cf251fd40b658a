package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the list screen's views. The constructor only stores references and checks nothing, so
 * callers must pass views from one inflated tree.
 */
public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnBulkFinished;

  @NonNull
  public final Button btnBulkInvalid;

  @NonNull
  public final Button btnBulkOpen;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout highlightedLayout;

  @NonNull
  public final RelativeLayout noItemsLayout;

  /**
   * This is a nested binding, not a view. Reach the views it holds through it.
   */
  @NonNull
  public final ItemViewBinding pullToRefreshListHolder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout reviewLayout;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtListTitle;

  public ListScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnBulkFinished,
      @NonNull Button btnBulkInvalid, @NonNull Button btnBulkOpen,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout highlightedLayout,
      @NonNull RelativeLayout noItemsLayout, @NonNull ItemViewBinding pullToRefreshListHolder,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout reviewLayout,
      @NonNull SwipeRefreshLayout swipeToRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView txtListTitle) {
    this.rootView = rootView;
    this.btnBulkFinished = btnBulkFinished;
    this.btnBulkInvalid = btnBulkInvalid;
    this.btnBulkOpen = btnBulkOpen;
    this.fab = fab;
    this.highlightedLayout = highlightedLayout;
    this.noItemsLayout = noItemsLayout;
    this.pullToRefreshListHolder = pullToRefreshListHolder;
    this.recyclerView = recyclerView;
    this.reviewLayout = reviewLayout;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.tabLayout = tabLayout;
    this.txtListTitle = txtListTitle;
  }

  /**
   * Returns the CoordinatorLayout root, which is the view to attach or set as content.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
