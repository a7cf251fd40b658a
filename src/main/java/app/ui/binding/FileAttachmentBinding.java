/*
 * Binds the inspection file attachment screen, whose root LinearLayout holds a list toolbar and a
 * list fragment container. The class also serves as a holder for a layout with a detail toolbar.
 * inflate fixes variant at 2 and fills activityFileAttachmentToolbar, while the
 * DetailToolbarBinding constructor fixes variant 1 and fills toolbarBinding instead, so at most
 * one of the two toolbar fields is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oracle.aconex.R;
import com.oracle.aconex.databinding.DetailToolbarBinding;
import androidx.viewbinding.ViewBinding;
import app.callbacks.ViewFinder;

public final class FileAttachmentBinding implements ViewBinding {
  // Tells which layout this binding holds.
  public final int variant;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding2 activityFileAttachmentToolbar;

  // The detail toolbar of the attachment detail screen's layout; null for the list layout.
  @Nullable
  public final DetailToolbarBinding toolbarBinding;

  /**
   * Leaves toolbarBinding null and stores variant as given.
   */
  public FileAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding2 activityFileAttachmentToolbar, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.activityFileAttachmentToolbar = activityFileAttachmentToolbar;
    this.toolbarBinding = null;
  }

  /**
   * Builds the same state as the three-argument constructor, and the fourth argument is not
   * stored.
   */
  public FileAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding2 activityFileAttachmentToolbar, int variant, int ignored) {
    this.variant = variant;
    this.rootView = rootView;
    this.activityFileAttachmentToolbar = activityFileAttachmentToolbar;
    this.toolbarBinding = null;
  }

  /**
   * Holds the attachment detail screen's layout, whose toolbar is a detail toolbar; that layout
   * has no list toolbar, so activityFileAttachmentToolbar stays null.
   */
  public FileAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull DetailToolbarBinding toolbarBinding) {
    this.variant = 1;
    this.rootView = rootView;
    this.activityFileAttachmentToolbar = null;
    this.toolbarBinding = toolbarBinding;
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FileAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root is neither attached nor given parent layout parameters.
    View root = inflater.inflate(R.layout.activity_inspection_file_attachment, null, false);
    int id;
    missingId: {
      id = R.id.activity_file_attachment_toolbar;
      View activityFileAttachmentToolbar = ViewFinder.findChildViewById(root, id);
      if (activityFileAttachmentToolbar == null) {
        break missingId;
      }
      ToolbarBinding2 bindingactivityFileAttachmentToolbar = ToolbarBinding2.bind(activityFileAttachmentToolbar);

      // The list container must exist for binding to succeed, but only the toolbar binding and the
      // root are kept.
      id = R.id.list_fragment_container;
      FrameLayout listFragmentContainer = (FrameLayout) ViewFinder.findChildViewById(root, id);
      if (listFragmentContainer == null) {
        break missingId;
      }

      // Variant 2 marks a binding created by inflate.
      return new FileAttachmentBinding((LinearLayout) root, bindingactivityFileAttachmentToolbar, 2);
    }
    // Reaching here means id names the first lookup that returned null, either the toolbar or the
    // list container.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
