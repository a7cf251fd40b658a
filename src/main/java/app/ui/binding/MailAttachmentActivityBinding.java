/*
 * Inflates the mail attachment activity layout and binds its single required view, a FrameLayout
 * placeholder, tagging the binding with classId 5. getRoot and getLayout both return the same
 * LinearLayout root whatever the tag.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.callbacks.ViewFinder;

import com.oracle.aconex.R;

public final class MailAttachmentActivityBinding implements ViewBinding {
  // Tells which layout this shared binding class was built for
  public final int classId;

  public final LinearLayout layout;

  public final FrameLayout placeHolder;

  public MailAttachmentActivityBinding(LinearLayout layout, FrameLayout placeHolder, int classId) {
    this.classId = classId;
    this.layout = layout;
    this.placeHolder = placeHolder;
  }

  @Override
  public final View getRoot() {
    switch (classId) {
      default:
        return this.layout;
    }
  }

  public final LinearLayout getLayout() {
    return this.layout;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent.
   */
  public static MailAttachmentActivityBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_mail_attachment_detail, null, false);
    FrameLayout placeHolder = (FrameLayout) ViewFinder.findChildViewById(root, R.id.mail_attachment_fragment_place_holder);
    // With only one required view, no labeled block is needed: the ID is known and reported
    // directly.
    if (placeHolder == null) {
      String missingId = root.getResources().getResourceName(R.id.mail_attachment_fragment_place_holder);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout or the cast throws ClassCastException.
    return new MailAttachmentActivityBinding((LinearLayout) root, placeHolder, 5);
  }
}
