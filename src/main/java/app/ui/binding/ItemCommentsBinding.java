/*
 * Binds an already inflated item view that holds comment, issue and photo controls. bind looks up
 * thirteen child views by ID in a fixed order inside a labeled block and breaks out on the first
 * null result. It then throws a NullPointerException naming that ID's resource. When every lookup
 * succeeds, the binding keeps only the root LinearLayout. The lookups therefore act as a
 * requirement that all thirteen IDs exist under rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oracle.aconex.R;

import androidx.viewbinding.ViewBinding;
import app.callbacks.ViewFinder;

public final class ItemCommentsBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; it is the only view this binding exposes.
   */
  public final LinearLayout rootLayout;

  /**
   * Takes the root as given without a null check; going through bind is what guarantees that the
   * children exist.
   */
  public ItemCommentsBinding(LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  /**
   * Inflates nothing, so rootView must already contain every ID checked below, each as a view of
   * the class it is cast to.
   */
  public static ItemCommentsBinding bind(View rootView) {
    // Updated before each lookup so that the error names the missing view. For example, when
    // item_issues_count is missing, id equals R.id.item_issues_count at the break.
    int id;
    missingId: {
      // The container lookups come first, so a view missing both a container and a later control
      // reports the container.
      id = R.id.comments_container;
      LinearLayout commentsContainer = (LinearLayout) ViewFinder.findView(rootView, R.id.comments_container);
      if (commentsContainer == null) {
        break missingId;
      }

      id = R.id.comments_container_ReadOnly;
      LinearLayout commentsContainerReadOnly = (LinearLayout) ViewFinder.findView(rootView, R.id.comments_container_ReadOnly);
      if (commentsContainerReadOnly == null) {
        break missingId;
      }

      // Cast to EditText. A different view class under this ID throws ClassCastException instead
      // of the missing-view message.
      id = R.id.inspection_comment;
      EditText inspectionComment = (EditText) ViewFinder.findView(rootView, R.id.inspection_comment);
      if (inspectionComment == null) {
        break missingId;
      }

      id = R.id.inspection_commentView;
      TextView inspectionCommentView = (TextView) ViewFinder.findView(rootView, R.id.inspection_commentView);
      if (inspectionCommentView == null) {
        break missingId;
      }

      id = R.id.inspection_items_container;
      LinearLayout inspectionItemsContainer = (LinearLayout) ViewFinder.findView(rootView, R.id.inspection_items_container);
      if (inspectionItemsContainer == null) {
        break missingId;
      }

      id = R.id.item_comments;
      ImageView itemComments = (ImageView) ViewFinder.findView(rootView, R.id.item_comments);
      if (itemComments == null) {
        break missingId;
      }

      id = R.id.item_extra_container;
      RelativeLayout itemExtraContainer = (RelativeLayout) ViewFinder.findView(rootView, R.id.item_extra_container);
      if (itemExtraContainer == null) {
        break missingId;
      }

      id = R.id.item_issues;
      ImageView itemIssues = (ImageView) ViewFinder.findView(rootView, R.id.item_issues);
      if (itemIssues == null) {
        break missingId;
      }

      id = R.id.item_issues_container;
      RelativeLayout itemIssuesContainer = (RelativeLayout) ViewFinder.findView(rootView, R.id.item_issues_container);
      if (itemIssuesContainer == null) {
        break missingId;
      }

      id = R.id.item_issues_count;
      TextView itemIssuesCount = (TextView) ViewFinder.findView(rootView, R.id.item_issues_count);
      if (itemIssuesCount == null) {
        break missingId;
      }

      id = R.id.item_photo_container;
      RelativeLayout itemPhotoContainer = (RelativeLayout) ViewFinder.findView(rootView, R.id.item_photo_container);
      if (itemPhotoContainer == null) {
        break missingId;
      }

      id = R.id.item_photos;
      ImageView itemPhotos = (ImageView) ViewFinder.findView(rootView, R.id.item_photos);
      if (itemPhotos == null) {
        break missingId;
      }

      // The last check. Passing it means no break occurred and all thirteen views were found.
      id = R.id.item_photos_count;
      TextView itemPhotosCount = (TextView) ViewFinder.findView(rootView, R.id.item_photos_count);
      if (itemPhotosCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass; a root of another class
      // fails here with ClassCastException.
      return new ItemCommentsBinding((LinearLayout) rootView);
    }
    // Reached only through a break. getResourceName gives the package:type/entry name of the last
    // ID tried, and concat appends it to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
