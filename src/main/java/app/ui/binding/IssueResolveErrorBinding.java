/*
 * Binds an already inflated issue-list error view: a relative layout holding a resolve button and
 * an error message text. The button and the text are looked up by id. The first one missing ends
 * the block, and its resource name goes into a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oracle.aconex.R;

public final class IssueResolveErrorBinding implements androidx.viewbinding.ViewBinding {
  public final RelativeLayout rootView;

  public final Button resolveButton;

  public final TextView errorMessage;

  public IssueResolveErrorBinding(final RelativeLayout rootView,
      final Button resolveButton, final TextView errorMessage) {
    this.rootView = rootView;
    this.resolveButton = resolveButton;
    this.errorMessage = errorMessage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static IssueResolveErrorBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.btn_resolve_issues_error;
      final Button resolveButton = (Button) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (resolveButton == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A root of another type therefore throws
      // ClassCastException before the message text is even checked.
      final RelativeLayout errorLayout = (RelativeLayout) rootView;

      id = R.id.tv_issue_list_error_message;
      final TextView errorMessage = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      return new IssueResolveErrorBinding(errorLayout, resolveButton, errorMessage);
    }
    // If the message text is missing, id still holds tv_issue_list_error_message, so the exception
    // names it rather than the button.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
