/*
 * Holds typed references to the documents and drawings search screen's views. The constructor only
 * stores them, so each nullable pane is whatever the caller found, possibly null. getRoot gives
 * back the root view for the host to display.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.oracle.aconex.search.AconexSearchView;

/**
 * Binding of activity_search (documents and drawings search); the panes marked nullable are
 * present only in the tablet layout.
 */
public final class SearchBinding implements ViewBinding {
  /**
   * Typed as View, so any root container fits; callers cannot rely on its layout class.
   */
  @NonNull
  public final View rootView;
  @NonNull
  public final LinearLayout allFilter;
  @NonNull
  public final TextView allFilterText;
  @Nullable
  public final FrameLayout detailView;
  @NonNull
  public final ImageView filterImage;
  @Nullable
  public final RelativeLayout layoutSearch;
  @Nullable
  public final AppBarLayout leftView;
  @Nullable
  public final FrameLayout markupView;
  @NonNull
  public final ProgressBar progress;
  @NonNull
  public final FrameLayout searchFragmentContainer;
  @NonNull
  public final TextView searchOfflineBanner;
  @NonNull
  public final TextView searchResultsCount;
  @NonNull
  public final AconexSearchView searchView;
  @Nullable
  public final LinearLayout tabFragmentContainer;

  /**
   * Parameters follow the fields in alphabetical order. Swapping two arguments of the same type,
   * such as the three TextViews or two FrameLayouts, still compiles but binds the wrong view.
   */
  public SearchBinding(@NonNull View rootView, @NonNull LinearLayout allFilter, @NonNull TextView allFilterText,
      @Nullable FrameLayout detailView, @NonNull ImageView filterImage, @Nullable RelativeLayout layoutSearch,
      @Nullable AppBarLayout leftView, @Nullable FrameLayout markupView, @NonNull ProgressBar progress,
      @NonNull FrameLayout searchFragmentContainer, @NonNull TextView searchOfflineBanner,
      @NonNull TextView searchResultsCount, @NonNull AconexSearchView searchView,
      @Nullable LinearLayout tabFragmentContainer) {
    // Each argument is stored as given, with no null check even on the @NonNull ones, so a null
    // only surfaces when a caller touches that field.
    this.rootView = rootView;
    this.allFilter = allFilter;
    this.allFilterText = allFilterText;
    this.detailView = detailView;
    this.filterImage = filterImage;
    this.layoutSearch = layoutSearch;
    this.leftView = leftView;
    this.markupView = markupView;
    this.progress = progress;
    this.searchFragmentContainer = searchFragmentContainer;
    this.searchOfflineBanner = searchOfflineBanner;
    this.searchResultsCount = searchResultsCount;
    this.searchView = searchView;
    this.tabFragmentContainer = tabFragmentContainer;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
