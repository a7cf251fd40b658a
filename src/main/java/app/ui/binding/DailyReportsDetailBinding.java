/*
 * Inflates the daily-reports detail layout without attaching it, then collects its edit-mode view,
 * swipe container and item list into one holder. Each required child is looked up in turn inside a
 * labeled block. The first child that is not found breaks out of the block, and its id names it in
 * the thrown exception. The included toolbar is bound for checking but is not kept in a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oracle.aconex.R;

public final class DailyReportsDetailBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final View editModeView;

  public final SwipeRefreshLayout swipeContainer;

  public final RecyclerView itemList;

  public DailyReportsDetailBinding(final LinearLayout rootView,
      final View editModeView, final SwipeRefreshLayout swipeContainer,
      final RecyclerView itemList) {
    this.rootView = rootView;
    this.editModeView = editModeView;
    this.swipeContainer = swipeContainer;
    this.itemList = itemList;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passing false for attach means the caller must add getRoot to a parent itself; the parent only
   * supplies layout parameters to the inflated root.
   */
  public static DailyReportsDetailBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    final View root = inflater.inflate(R.layout.daily_reports_module_creation_layout, parent, false);
    // Holds the id currently being looked up. After a break it still names the child that was
    // missing, and the error message relies on that, so each assignment must come before its
    // lookup.
    int id;
    missingId: {
      id = R.id.daily_reports_module_detail_toolbar;
      final View dailyReportsModuleDetailToolbar = app.callbacks.ViewFinder.findChildViewById(root, id);
      if (dailyReportsModuleDetailToolbar == null) {
        break missingId;
      }
      // Binds the included toolbar only to verify its required children
      ToolbarBinding2.bind(dailyReportsModuleDetailToolbar);

      id = R.id.dr_detail_edit_mode_view;
      final View editModeView = app.callbacks.ViewFinder.findChildViewById(root, id);
      if (editModeView == null) {
        break missingId;
      }

      id = R.id.dr_detail_list_swipe_container;
      final SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.dr_module_detail_item_list;
      final RecyclerView itemList = (RecyclerView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (itemList == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException here, after all four lookups have passed.
      return new DailyReportsDetailBinding((LinearLayout) root, editModeView, swipeContainer,
          itemList);
    }
    // Reached only through a break. getResourceName turns the id into a name of the form
    // package:id/entry, so a missing item list gives a message ending in
    // id/dr_module_detail_item_list.
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
