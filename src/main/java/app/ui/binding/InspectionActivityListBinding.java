package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.search.AconexSearchView;

/**
 * Holds the views of the inspection list screen's layout, built by hand in the activity. The
 * toolbar, detail pane and list container are required; the other views may be null.
 */
public final class InspectionActivityListBinding implements ViewBinding {

  public final View rootView;

  public final AconexSearchView searchView;

  public final ToolbarBinding2 toolbarBinding;

  public final FrameLayout detailView;

  public final View divider;

  public final RelativeLayout leftPane;

  public final FrameLayout listContainer;

  public final FrameLayout filterSortContainer;

  public final FrameLayout markupView;

  /** Splits the list and detail panes; its percent gives the list pane's share. */
  public final Guideline guideline;

  public final ConstraintLayout tabFragmentContainer;

  public final FrameLayout toolbarContainer;

  public InspectionActivityListBinding(View rootView, AconexSearchView searchView,
      ToolbarBinding2 toolbarBinding, FrameLayout detailView, View divider,
      RelativeLayout leftPane, FrameLayout listContainer, FrameLayout filterSortContainer,
      FrameLayout markupView, Guideline guideline, ConstraintLayout tabFragmentContainer,
      FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.toolbarBinding = toolbarBinding;
    this.detailView = detailView;
    this.divider = divider;
    this.leftPane = leftPane;
    this.listContainer = listContainer;
    this.filterSortContainer = filterSortContainer;
    this.markupView = markupView;
    this.guideline = guideline;
    this.tabFragmentContainer = tabFragmentContainer;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
