/*
 * Inflates the item_issue layout, requires nineteen child ids to resolve, and keeps twelve of
 * those views plus the root in final fields. Seven of the views it looks up, such as img_assignee,
 * img_status and layout_img_issue, are needed for inflate to succeed but are not stored, so
 * removing any of them from the layout makes inflate throw. The first lookup that returns null
 * breaks out of a labeled block, and the id held at that moment names the missing view in the
 * exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oracle.aconex.R;

public final class IssueItemBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The inflated root itself, cast to RelativeLayout in inflate rather than looked up by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout assigneeContainer;

  /**
   * Filled from R.id.img_issue; the field name reverses the id's word order, as imageLayout does
   * for issue_image_layout.
   */
  @NonNull
  public final ImageView issueImg;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView sharedIssueIndicator;

  @NonNull
  public final ImageView syncStatusImg;

  @NonNull
  public final TextView txtIssueAssignee;

  @NonNull
  public final TextView txtIssueDescription;

  @NonNull
  public final TextView txtIssueLocation;

  @NonNull
  public final TextView txtIssueNumber;

  @NonNull
  public final TextView txtIssueStatus;

  @NonNull
  public final TextView txtIssueType;

  /**
   * A plain View found under R.id.view with no cast, so any widget type with that id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Stores the arguments as given, in field order; none of inflate's checks run on this path.
   */
  public IssueItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout assigneeContainer, @NonNull ImageView issueImg,
      @NonNull LinearLayout imageLayout, @NonNull ImageView sharedIssueIndicator,
      @NonNull ImageView syncStatusImg, @NonNull TextView txtIssueAssignee,
      @NonNull TextView txtIssueDescription, @NonNull TextView txtIssueLocation,
      @NonNull TextView txtIssueNumber, @NonNull TextView txtIssueStatus,
      @NonNull TextView txtIssueType, @NonNull View view) {
    this.rootView = rootView;
    this.assigneeContainer = assigneeContainer;
    this.issueImg = issueImg;
    this.imageLayout = imageLayout;
    this.sharedIssueIndicator = sharedIssueIndicator;
    this.syncStatusImg = syncStatusImg;
    this.txtIssueAssignee = txtIssueAssignee;
    this.txtIssueDescription = txtIssueDescription;
    this.txtIssueLocation = txtIssueLocation;
    this.txtIssueNumber = txtIssueNumber;
    this.txtIssueStatus = txtIssueStatus;
    this.txtIssueType = txtIssueType;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent only supplies layout params because attachToRoot is false; the returned view is
    // the item's own root, which the cast further down relies on.
    View root = inflater.inflate(R.layout.item_issue, parent, false);
    int id;
    missingId: {
      id = R.id.assignee_container;
      RelativeLayout assigneeContainer = (RelativeLayout) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (assigneeContainer == null) {
        break missingId;
      }

      id = R.id.img_assignee;
      ImageView imgAssignee = (ImageView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (imgAssignee == null) {
        break missingId;
      }

      id = R.id.img_issue;
      ImageView issueImg = (ImageView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (issueImg == null) {
        break missingId;
      }

      // A view with this id but not a ProgressBar throws ClassCastException here, before the null
      // test can report it.
      id = R.id.img_issue_progress_bar;
      ProgressBar imgIssueProgressBar = (ProgressBar) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (imgIssueProgressBar == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = (ImageView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = (ImageView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.issue_details_layout;
      RelativeLayout issueDetailsLayout = (RelativeLayout) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (issueDetailsLayout == null) {
        break missingId;
      }

      id = R.id.issue_image_layout;
      LinearLayout imageLayout = (LinearLayout) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.layout_img_issue;
      FrameLayout layoutImgIssue = (FrameLayout) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (layoutImgIssue == null) {
        break missingId;
      }

      id = R.id.layout_issueDetail;
      LinearLayout layoutIssueDetail = (LinearLayout) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (layoutIssueDetail == null) {
        break missingId;
      }

      // The root is cast partway through, after ten lookups succeed and before
      // shared_issue_indicator is checked. If the root were not a RelativeLayout,
      // ClassCastException would be thrown here even when a later child is also missing, so that
      // id would never reach the message.
      RelativeLayout rootLayout = (RelativeLayout) root;

      id = R.id.shared_issue_indicator;
      ImageView sharedIssueIndicator = (ImageView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (sharedIssueIndicator == null) {
        break missingId;
      }

      id = R.id.sync_status_img;
      ImageView syncStatusImg = (ImageView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (syncStatusImg == null) {
        break missingId;
      }

      id = R.id.txt_issue_assignee;
      TextView txtIssueAssignee = (TextView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (txtIssueAssignee == null) {
        break missingId;
      }

      id = R.id.txt_issue_description;
      TextView txtIssueDescription = (TextView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (txtIssueDescription == null) {
        break missingId;
      }

      id = R.id.txt_issue_location;
      TextView txtIssueLocation = (TextView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (txtIssueLocation == null) {
        break missingId;
      }

      id = R.id.txt_issue_number;
      TextView txtIssueNumber = (TextView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (txtIssueNumber == null) {
        break missingId;
      }

      id = R.id.txt_issue_status;
      TextView txtIssueStatus = (TextView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (txtIssueStatus == null) {
        break missingId;
      }

      id = R.id.txt_issue_type;
      TextView txtIssueType = (TextView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (txtIssueType == null) {
        break missingId;
      }

      id = R.id.view;
      View view = app.callbacks.ViewFinder.findChildViewById(root, id);
      if (view == null) {
        break missingId;
      }

      // Only the stored views and the cast root are passed, in constructor parameter order.
      return new IssueItemBinding(rootLayout, assigneeContainer, issueImg, imageLayout, sharedIssueIndicator, syncStatusImg, txtIssueAssignee, txtIssueDescription, txtIssueLocation, txtIssueNumber, txtIssueStatus, txtIssueType, view);
    }
    // Reached only after a break. If img_location and txt_issue_type were both missing, id would
    // still hold img_location, the first failure, and only that name appears.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
