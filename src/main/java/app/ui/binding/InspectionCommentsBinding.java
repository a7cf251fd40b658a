/*
 * Binds the inspection comments view from an already inflated ConstraintLayout. It collects the
 * comment containers, the comment input and display views, the issue and photo icons with their
 * counts, and the profile picture. bind checks sixteen child ids in a fixed order and stops at the
 * first one not found, throwing a NullPointerException with that id's resource name, so a layout
 * missing several views reports only the earliest. The extra items container is required but not
 * exposed as a field. All fields are final and set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.oracle.aconex.R;
import androidx.viewbinding.ViewBinding;
import app.callbacks.ViewFinder;

public final class InspectionCommentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under comments_container. commentsContainerReadOnly below comes from a different id, so
   * the two are separate lookups and both must exist.
   */
  @NonNull
  public final LinearLayout commentsContainer;

  @NonNull
  public final LinearLayout commentsContainerReadOnly;

  @NonNull
  public final ImageView commentsImg;

  @NonNull
  public final LinearLayout commentsImgContainer;

  /**
   * Looked up without a cast, so any view type satisfies this field.
   */
  @NonNull
  public final View empty;

  /**
   * An EditText, while inspectionCommentView is a plain TextView. Each comes from its own id.
   */
  @NonNull
  public final EditText inspectionComment;

  @NonNull
  public final TextView inspectionCommentView;

  @NonNull
  public final ImageView itemIssues;

  @NonNull
  public final LinearLayout itemIssuesContainer;

  @NonNull
  public final TextView itemIssuesCount;

  @NonNull
  public final LinearLayout itemPhotoContainer;

  @NonNull
  public final ImageView itemPhotos;

  @NonNull
  public final TextView itemPhotosCount;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final LinearLayout profilePicContainer;

  /**
   * Parameter order matches the order in which bind finds the views. Many neighbouring parameters
   * share a type, such as the LinearLayouts and ImageViews, so a misplaced argument still
   * compiles.
   */
  public InspectionCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout commentsContainer,
      @NonNull LinearLayout commentsContainerReadOnly, @NonNull ImageView commentsImg,
      @NonNull LinearLayout commentsImgContainer, @NonNull View empty,
      @NonNull EditText inspectionComment, @NonNull TextView inspectionCommentView,
      @NonNull ImageView itemIssues, @NonNull LinearLayout itemIssuesContainer,
      @NonNull TextView itemIssuesCount, @NonNull LinearLayout itemPhotoContainer,
      @NonNull ImageView itemPhotos, @NonNull TextView itemPhotosCount,
      @NonNull ImageView profilePic, @NonNull LinearLayout profilePicContainer) {
    this.rootView = rootView;
    this.commentsContainer = commentsContainer;
    this.commentsContainerReadOnly = commentsContainerReadOnly;
    this.commentsImg = commentsImg;
    this.commentsImgContainer = commentsImgContainer;
    this.empty = empty;
    this.inspectionComment = inspectionComment;
    this.inspectionCommentView = inspectionCommentView;
    this.itemIssues = itemIssues;
    this.itemIssuesContainer = itemIssuesContainer;
    this.itemIssuesCount = itemIssuesCount;
    this.itemPhotoContainer = itemPhotoContainer;
    this.itemPhotos = itemPhotos;
    this.itemPhotosCount = itemPhotosCount;
    this.profilePic = profilePic;
    this.profilePicContainer = profilePicContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectionCommentsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so breaking out leaves id on the failing view. For
    // example, if comments_img is absent, the two container lookups have already succeeded and the
    // error names comments_img.
    missingId: {
      id = R.id.comments_container;
      LinearLayout commentsContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (commentsContainer == null) {
        break missingId;
      }

      id = R.id.comments_container_ReadOnly;
      LinearLayout commentsContainerReadOnly = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (commentsContainerReadOnly == null) {
        break missingId;
      }

      id = R.id.comments_img;
      ImageView commentsImg = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (commentsImg == null) {
        break missingId;
      }

      id = R.id.comments_img_container;
      LinearLayout commentsImgContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (commentsImgContainer == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewFinder.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // The extra items container must be present even though it is not passed to the constructor.
      id = R.id.extra_items;
      LinearLayout extraItems = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (extraItems == null) {
        break missingId;
      }

      id = R.id.inspection_comment;
      EditText inspectionComment = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (inspectionComment == null) {
        break missingId;
      }

      id = R.id.inspection_commentView;
      TextView inspectionCommentView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (inspectionCommentView == null) {
        break missingId;
      }

      id = R.id.item_issues;
      ImageView itemIssues = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (itemIssues == null) {
        break missingId;
      }

      id = R.id.item_issues_container;
      LinearLayout itemIssuesContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (itemIssuesContainer == null) {
        break missingId;
      }

      id = R.id.item_issues_count;
      TextView itemIssuesCount = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (itemIssuesCount == null) {
        break missingId;
      }

      id = R.id.item_photo_container;
      LinearLayout itemPhotoContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (itemPhotoContainer == null) {
        break missingId;
      }

      id = R.id.item_photos;
      ImageView itemPhotos = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (itemPhotos == null) {
        break missingId;
      }

      id = R.id.item_photos_count;
      TextView itemPhotosCount = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (itemPhotosCount == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.profile_pic_container;
      LinearLayout profilePicContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (profilePicContainer == null) {
        break missingId;
      }

      // The root is not looked up but cast to ConstraintLayout, so a root of another type throws a
      // ClassCastException only after all sixteen lookups succeed.
      return new InspectionCommentsBinding((ConstraintLayout) rootView, commentsContainer,
          commentsContainerReadOnly, commentsImg, commentsImgContainer, empty, inspectionComment,
          inspectionCommentView, itemIssues, itemIssuesContainer, itemIssuesCount,
          itemPhotoContainer, itemPhotos, itemPhotosCount, profilePic, profilePicContainer);
    }
    // Reached only through a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
