/*
 * Binds an already inflated Toolbar that contains a TextView under id title_center. The root
 * Toolbar is stored in both rootView and centerToolbar, and bind sets variant 1. A missing
 * title_center view throws a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.oracle.aconex.R;
import androidx.viewbinding.ViewBinding;
import app.callbacks.ViewFinder;

public final class ToolbarTitleBinding implements ViewBinding {
  // Tells which layout this binding holds.
  public final int variant;

  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final Toolbar centerToolbar;

  @NonNull
  public final TextView titleView;

  public ToolbarTitleBinding(@NonNull Toolbar rootView, @NonNull TextView titleView,
      @NonNull Toolbar centerToolbar, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.titleView = titleView;
    this.centerToolbar = centerToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.title_center;
    TextView titleView = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (titleView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast comes after the title lookup. A root that lacks the title therefore fails with a
    // NullPointerException before a non-Toolbar root would fail with a ClassCastException.
    Toolbar centerToolbar = (Toolbar) rootView;

    return new ToolbarTitleBinding(centerToolbar, titleView, centerToolbar, 1);
  }
}
