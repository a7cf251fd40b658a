/*
 * Holds the views of the issue search layout as fields. detailView and leftPane may be null, while
 * the others are marked non-null.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.search.AconexSearchView;

/**
 * Binding of activity_issue_search; the detail and left panes are present only in some layouts.
 */
public final class IssueSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @Nullable
  public final FrameLayout detailView;
  @Nullable
  public final RelativeLayout leftPane;
  @NonNull
  public final ProgressBar progress;
  @NonNull
  public final FrameLayout searchFragmentContainer;
  @NonNull
  public final TextView searchResultsCount;
  @NonNull
  public final AconexSearchView searchView;
  /**
   * rootLayout is a separate field from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The constructor stores each view as passed and checks nothing, so a null for a non-null field
   * goes unnoticed here.
   */
  public IssueSearchBinding(@NonNull LinearLayout rootView, @Nullable FrameLayout detailView,
      @Nullable RelativeLayout leftPane, @NonNull ProgressBar progress,
      @NonNull FrameLayout searchFragmentContainer, @NonNull TextView searchResultsCount,
      @NonNull AconexSearchView searchView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.detailView = detailView;
    this.leftPane = leftPane;
    this.progress = progress;
    this.searchFragmentContainer = searchFragmentContainer;
    this.searchResultsCount = searchResultsCount;
    this.searchView = searchView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    // getRoot returns rootView, not rootLayout, as the top of the bound layout.
    return rootView;
  }
}
