/*
 * Inflates the mail attachment search layout and finds its two required views by ID, failing at
 * once with the missing view's resource name. getRoot gives the LinearLayout root to the host
 * screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.aconex.R;
import com.oracle.aconex.search.AconexSearchView;

/**
 * Binding of activity_mail_attachment_search: its search view and results count.
 */
public final class MailAttachmentSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView searchResultsCount;
  @NonNull
  public final AconexSearchView searchView;

  public MailAttachmentSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView searchResultsCount,
      @NonNull AconexSearchView searchView) {
    this.rootView = rootView;
    this.searchResultsCount = searchResultsCount;
    this.searchView = searchView;
  }

  @NonNull
  public static MailAttachmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns the layout's own root, detached, ready to
    // become the screen's content.
    View root = inflater.inflate(R.layout.activity_mail_attachment_search, null, false);
    // id always holds the last ID looked up, so the exception below names the view that was
    // missing. If the count is found but the search view is not, id is mail_search_view.
    int id = R.id.mail_search_results_count;
    TextView resultsCount = ViewBindings.findChildViewById(root, id);
    if (resultsCount != null) {
      id = R.id.mail_search_view;
      AconexSearchView searchView = ViewBindings.findChildViewById(root, id);
      if (searchView != null) {
        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException here.
        return new MailAttachmentSearchBinding((LinearLayout) root, resultsCount, searchView);
      }
    }
    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
