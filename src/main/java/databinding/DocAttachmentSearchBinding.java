/*
 * Holds the views of the document attachment search layout, so the screen can read them as fields
 * instead of looking each one up again. Every view is marked non-null.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.oracle.aconex.search.AconexSearchView;

/**
 * Binding of activity_doc_attachment_search, built by the search screen from the views it looks up.
 */
public final class DocAttachmentSearchBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;
  @NonNull
  public final AppBarLayout leftView;
  @NonNull
  public final ProgressBar progress;
  @NonNull
  public final TextView searchOfflineBanner;
  @NonNull
  public final TextView searchResultsCount;
  @NonNull
  public final AconexSearchView searchView;
  @NonNull
  public final LinearLayout tabFragmentContainer;

  /**
   * The constructor stores the views as given and checks nothing; callers must honour the non-null
   * annotations themselves.
   */
  public DocAttachmentSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout leftView,
      @NonNull ProgressBar progress, @NonNull TextView searchOfflineBanner,
      @NonNull TextView searchResultsCount, @NonNull AconexSearchView searchView,
      @NonNull LinearLayout tabFragmentContainer) {
    this.rootView = rootView;
    this.leftView = leftView;
    this.progress = progress;
    this.searchOfflineBanner = searchOfflineBanner;
    this.searchResultsCount = searchResultsCount;
    this.searchView = searchView;
    this.tabFragmentContainer = tabFragmentContainer;
  }

  /**
   * Under the ViewBinding contract, the view returned here is the top of the bound layout, which
   * is the coordinator layout held in rootView.
   */
  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
