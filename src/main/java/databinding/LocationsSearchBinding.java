/*
 * Wraps the views of the locations search layout in typed fields. The constructor only stores the
 * views it is handed, with no lookup and no null checks. getRoot hands back the LinearLayout so
 * the host screen can show it as its content.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.search.AconexSearchView;

/**
 * Binding of activity_locations_search, built by the search screen from the views it looks up.
 */
public final class LocationsSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final ProgressBar progress;
  @NonNull
  public final FrameLayout searchFragmentContainer;
  @NonNull
  public final TextView searchResultsCount;
  @NonNull
  public final AconexSearchView searchView;
  /**
   * kind is stored as given, and no method here reads it.
   */
  public final int kind;

  public LocationsSearchBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull FrameLayout searchFragmentContainer, @NonNull TextView searchResultsCount,
      @NonNull AconexSearchView searchView, int kind) {
    this.rootView = rootView;
    this.progress = progress;
    this.searchFragmentContainer = searchFragmentContainer;
    this.searchResultsCount = searchResultsCount;
    this.searchView = searchView;
    this.kind = kind;
  }

  @NonNull
  @Override
  public View getRoot() {
    // The root is the LinearLayout passed to the constructor, so the binding never creates a view
    // of its own.
    return rootView;
  }
}
