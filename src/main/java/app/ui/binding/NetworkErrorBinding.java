/*
 * Binds an already inflated network error screen: a relative layout with an action button, a
 * description and a title. The three children are looked up in that order. The first missing one
 * breaks the labeled block, and its resource name is put into a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oracle.aconex.R;

public final class NetworkErrorBinding implements androidx.viewbinding.ViewBinding {
  public final RelativeLayout rootView;

  public final Button actionButton;

  public final TextView descriptionView;

  public final TextView titleView;

  public NetworkErrorBinding(final RelativeLayout rootView,
      final Button actionButton, final TextView descriptionView,
      final TextView titleView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static NetworkErrorBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.error_screen_action_button;
      final Button actionButton = (Button) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.network_error_description;
      final TextView descriptionView = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.network_error_title;
      final TextView titleView = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new NetworkErrorBinding((RelativeLayout) rootView, actionButton, descriptionView,
          titleView);
    }
    // If the description is missing, id still holds network_error_description, so the message ends
    // in id/network_error_description and the title lookup is never made.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
