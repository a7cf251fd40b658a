/*
 * Binds an already inflated mail detail toolbar and keeps its icon, back arrow, right button and
 * title. Seven child ids are required; the delete button, the resolve-error text and the unread
 * button must exist but are not stored. The first missing id ends the labeled block and is named
 * in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.oracle.aconex.R;

public final class MailDetailToolbarBinding implements androidx.viewbinding.ViewBinding {
  public final Toolbar rootView;

  public final ImageView icon;

  public final ImageView backArrow;

  public final TextView rightButton;

  public final TextView titleView;

  public MailDetailToolbarBinding(final Toolbar rootView, final ImageView icon,
      final ImageView backArrow, final TextView rightButton,
      final TextView titleView) {
    this.rootView = rootView;
    this.icon = icon;
    this.backArrow = backArrow;
    this.rightButton = rightButton;
    this.titleView = titleView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static MailDetailToolbarBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.document_attachment_properties_icon;
      final ImageView icon = (ImageView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mail_delete_button;
      final ImageView mailDeleteButton = (ImageView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (mailDeleteButton == null) {
        break missingId;
      }

      id = R.id.mail_detail_back_arrow;
      final ImageView backArrow = (ImageView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.mail_resolve_error_text_view;
      final TextView mailResolveErrorTextView = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (mailResolveErrorTextView == null) {
        break missingId;
      }

      // The cast is unconditional. A root that is not an appcompat Toolbar throws
      // ClassCastException before the right button, title and unread lookups.
      final Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_right_button;
      final TextView rightButton = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      final TextView titleView = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The unread button is checked last, so even with the other six found, its absence still
      // fails the whole bind.
      id = R.id.unread_button;
      final ImageView unreadButton = (ImageView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
      if (unreadButton == null) {
        break missingId;
      }

      return new MailDetailToolbarBinding(toolbar, icon, backArrow, rightButton,
          titleView);
    }
    // Example: a toolbar without toolbar_title leaves id at that value, and the message ends in
    // id/toolbar_title.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
