/*
 * Inflates the issue-creation page layout and wraps selected views in a binding. inflate runs 48
 * lookups in a fixed order inside a labeled block, setting id before each one. The first null
 * result breaks out, and the code after the block throws a NullPointerException that carries that
 * ID's resource name. Only when all lookups succeed does it build the binding, after first
 * wrapping the toolbar view with ToolbarBinding2.bind. The binding keeps the root LinearLayout and
 * twelve child views or bindings. Every ID looked up, whether kept or not, must exist in the
 * layout or inflate throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.oracle.aconex.R;

import androidx.viewbinding.ViewBinding;
import app.callbacks.ViewFinder;

public final class IssueCreationBinding implements ViewBinding {
  /**
   * The inflated root, cast from the View returned by the inflater; getRoot returns this object.
   */
  public final LinearLayout rootLayout;

  public final ImageView arrowCreationIssueType;

  public final RelativeLayout continueCaptureContainer;

  public final SwitchCompat continueCaptureIssue;

  public final ImageView continueCaptureIssueDivider;

  public final TextView creationIssueType;

  public final TextView creationIssueTypeValue;

  public final TextView creationIssueTypeValueMandotory;

  /**
   * Typed as a plain View because the filler_view lookup applies no cast, so a view of any class
   * under that ID binds.
   */
  public final View fillerView;

  public final TextView issueDescriptionValue;

  public final RelativeLayout issueDetailIssueType;

  /**
   * A nested binding that ToolbarBinding2.bind builds from the view found under
   * issue_edit_toolbar, not the toolbar view itself.
   */
  public final ToolbarBinding2 issueEditToolbar;

  public final TextView issueErrorTextview;

  /**
   * Stores the arguments unchanged and checks none for null; only inflate guarantees that every
   * field refers to a view that was found.
   */
  public IssueCreationBinding(LinearLayout rootLayout, ImageView arrowCreationIssueType,
      LinearLayout constraintLayout, RelativeLayout continueCaptureContainer,
      SwitchCompat continueCaptureIssue, ImageView continueCaptureIssueDivider,
      TextView creationIssueType, TextView creationIssueTypeValue,
      TextView creationIssueTypeValueMandotory, View fillerView,
      TextView issueDescriptionValue, RelativeLayout issueDetailIssueType,
      ToolbarBinding2 issueEditToolbar, TextView issueErrorTextview) {
    this.rootLayout = rootLayout;
    this.arrowCreationIssueType = arrowCreationIssueType;
    this.continueCaptureContainer = continueCaptureContainer;
    this.continueCaptureIssue = continueCaptureIssue;
    this.continueCaptureIssueDivider = continueCaptureIssueDivider;
    this.creationIssueType = creationIssueType;
    this.creationIssueTypeValue = creationIssueTypeValue;
    this.creationIssueTypeValueMandotory = creationIssueTypeValueMandotory;
    this.fillerView = fillerView;
    this.issueDescriptionValue = issueDescriptionValue;
    this.issueDetailIssueType = issueDetailIssueType;
    this.issueEditToolbar = issueEditToolbar;
    this.issueErrorTextview = issueErrorTextview;
  }

  /**
   * The layout is inflated with attachToRoot false, so parent only lends layout params. The
   * returned root is not yet a child of parent.
   */
  public static IssueCreationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_issue_creation_page_fragment, parent, false);
    // Always holds the ID of the lookup in progress, so after a break it names the view that was
    // missing. For example, if arrow_location is absent, id equals R.id.arrow_location and none of
    // the later lookups run.
    int id;
    // The labeled block gives every failed lookup one shared exit: break skips the return and
    // falls through to the single throw below.
    missingId: {
      // The arrow lookups come first, so a layout missing one of them fails before any container
      // or label view is examined. When several views are absent, only the first in this order is
      // reported.
      id = R.id.arrow_assigned_to;
      ImageView arrowAssignedTo = (ImageView) ViewFinder.findView(rootView, R.id.arrow_assigned_to);
      if (arrowAssignedTo == null) {
        break missingId;
      }

      id = R.id.arrow_attachments;
      ImageView arrowAttachments = (ImageView) ViewFinder.findView(rootView, R.id.arrow_attachments);
      if (arrowAttachments == null) {
        break missingId;
      }

      id = R.id.arrow_creation_issue_type;
      ImageView arrowCreationIssueType = (ImageView) ViewFinder.findView(rootView, R.id.arrow_creation_issue_type);
      if (arrowCreationIssueType == null) {
        break missingId;
      }

      id = R.id.arrow_description;
      ImageView arrowDescription = (ImageView) ViewFinder.findView(rootView, R.id.arrow_description);
      if (arrowDescription == null) {
        break missingId;
      }

      id = R.id.arrow_location;
      ImageView arrowLocation = (ImageView) ViewFinder.findView(rootView, R.id.arrow_location);
      if (arrowLocation == null) {
        break missingId;
      }

      id = R.id.arrow_location_detail;
      ImageView arrowLocationDetail = (ImageView) ViewFinder.findView(rootView, R.id.arrow_location_detail);
      if (arrowLocationDetail == null) {
        break missingId;
      }

      // Checked like the rest and then passed to the constructor as constraintLayout.
      id = R.id.constraint_layout;
      LinearLayout constraintLayout = (LinearLayout) ViewFinder.findView(rootView, R.id.constraint_layout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.continue_capture_container;
      RelativeLayout continueCaptureContainer = (RelativeLayout) ViewFinder.findView(rootView, R.id.continue_capture_container);
      if (continueCaptureContainer == null) {
        break missingId;
      }

      // Cast to SwitchCompat. A view of another class under this ID throws ClassCastException
      // rather than the missing-view message, because only a null result breaks out of the block.
      id = R.id.continue_capture_issue;
      SwitchCompat continueCaptureIssue = (SwitchCompat) ViewFinder.findView(rootView, R.id.continue_capture_issue);
      if (continueCaptureIssue == null) {
        break missingId;
      }

      id = R.id.continue_capture_issue_divider;
      ImageView continueCaptureIssueDivider = (ImageView) ViewFinder.findView(rootView, R.id.continue_capture_issue_divider);
      if (continueCaptureIssueDivider == null) {
        break missingId;
      }

      id = R.id.creation_issue_type;
      TextView creationIssueType = (TextView) ViewFinder.findView(rootView, R.id.creation_issue_type);
      if (creationIssueType == null) {
        break missingId;
      }

      id = R.id.creation_issue_type_value;
      TextView creationIssueTypeValue = (TextView) ViewFinder.findView(rootView, R.id.creation_issue_type_value);
      if (creationIssueTypeValue == null) {
        break missingId;
      }

      id = R.id.creation_issue_type_value_mandotory;
      TextView creationIssueTypeValueMandotory = (TextView) ViewFinder.findView(rootView, R.id.creation_issue_type_value_mandotory);
      if (creationIssueTypeValueMandotory == null) {
        break missingId;
      }

      // The custom-attribute and due-date lookups follow the same pattern. Each must resolve to a
      // view of the cast class, or inflation ends with either the missing-view exception or a
      // ClassCastException.
      id = R.id.custom_attributes_holder;
      LinearLayout customAttributesHolder = (LinearLayout) ViewFinder.findView(rootView, R.id.custom_attributes_holder);
      if (customAttributesHolder == null) {
        break missingId;
      }

      id = R.id.custom_field_container;
      RelativeLayout customFieldContainer = (RelativeLayout) ViewFinder.findView(rootView, R.id.custom_field_container);
      if (customFieldContainer == null) {
        break missingId;
      }

      id = R.id.due_date_cross_mark;
      ImageView dueDateCrossMark = (ImageView) ViewFinder.findView(rootView, R.id.due_date_cross_mark);
      if (dueDateCrossMark == null) {
        break missingId;
      }

      id = R.id.duedate_oneday;
      TextView dueDateOneday = (TextView) ViewFinder.findView(rootView, R.id.duedate_oneday);
      if (dueDateOneday == null) {
        break missingId;
      }

      id = R.id.duedate_oneweek;
      TextView dueDateOneweek = (TextView) ViewFinder.findView(rootView, R.id.duedate_oneweek);
      if (dueDateOneweek == null) {
        break missingId;
      }

      id = R.id.duedate_shortcuts_layout;
      LinearLayout dueDateShortcutsLayout = (LinearLayout) ViewFinder.findView(rootView, R.id.duedate_shortcuts_layout);
      if (dueDateShortcutsLayout == null) {
        break missingId;
      }

      id = R.id.duedate_today;
      TextView dueDateToday = (TextView) ViewFinder.findView(rootView, R.id.duedate_today);
      if (dueDateToday == null) {
        break missingId;
      }

      id = R.id.extra_detail_divider;
      ImageView extraDetailDivider = (ImageView) ViewFinder.findView(rootView, R.id.extra_detail_divider);
      if (extraDetailDivider == null) {
        break missingId;
      }

      id = R.id.extra_details_label;
      TextView extraDetailsLabel = (TextView) ViewFinder.findView(rootView, R.id.extra_details_label);
      if (extraDetailsLabel == null) {
        break missingId;
      }

      // No cast here, so this lookup can fail only by returning null.
      id = R.id.filler_view;
      View fillerView = ViewFinder.findView(rootView, R.id.filler_view);
      if (fillerView == null) {
        break missingId;
      }

      id = R.id.issue_assignedto_container;
      RelativeLayout issueAssignedtoContainer = (RelativeLayout) ViewFinder.findView(rootView, R.id.issue_assignedto_container);
      if (issueAssignedtoContainer == null) {
        break missingId;
      }

      id = R.id.issue_assignedto_label;
      TextView issueAssignedtoLabel = (TextView) ViewFinder.findView(rootView, R.id.issue_assignedto_label);
      if (issueAssignedtoLabel == null) {
        break missingId;
      }

      id = R.id.issue_assignedto_value;
      TextView issueAssignedtoValue = (TextView) ViewFinder.findView(rootView, R.id.issue_assignedto_value);
      if (issueAssignedtoValue == null) {
        break missingId;
      }

      id = R.id.issue_description_container;
      RelativeLayout issueDescriptionContainer = (RelativeLayout) ViewFinder.findView(rootView, R.id.issue_description_container);
      if (issueDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.issue_description_label;
      TextView issueDescriptionLabel = (TextView) ViewFinder.findView(rootView, R.id.issue_description_label);
      if (issueDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.issue_description_value;
      TextView issueDescriptionValue = (TextView) ViewFinder.findView(rootView, R.id.issue_description_value);
      if (issueDescriptionValue == null) {
        break missingId;
      }

      id = R.id.issue_description_value_mandatory;
      TextView issueDescriptionValueMandotory = (TextView) ViewFinder.findView(rootView, R.id.issue_description_value_mandatory);
      if (issueDescriptionValueMandotory == null) {
        break missingId;
      }

      id = R.id.issue_detail_issue_type;
      RelativeLayout issueDetailIssueType = (RelativeLayout) ViewFinder.findView(rootView, R.id.issue_detail_issue_type);
      if (issueDetailIssueType == null) {
        break missingId;
      }

      id = R.id.issue_duedate_container;
      RelativeLayout issueDuedateContainer = (RelativeLayout) ViewFinder.findView(rootView, R.id.issue_duedate_container);
      if (issueDuedateContainer == null) {
        break missingId;
      }

      id = R.id.issue_duedate_label;
      TextView issueDuedateLabel = (TextView) ViewFinder.findView(rootView, R.id.issue_duedate_label);
      if (issueDuedateLabel == null) {
        break missingId;
      }

      id = R.id.issue_duedate_value;
      TextView issueDuedateValue = (TextView) ViewFinder.findView(rootView, R.id.issue_duedate_value);
      if (issueDuedateValue == null) {
        break missingId;
      }

      // The included toolbar is looked up as a plain View and checked for null before
      // ToolbarBinding2.bind sees it, so bind never receives null from this method.
      id = R.id.issue_edit_toolbar;
      View issueEditToolbar = ViewFinder.findView(rootView, R.id.issue_edit_toolbar);
      if (issueEditToolbar == null) {
        break missingId;
      }
      ToolbarBinding2 issueEditToolbarBinding = ToolbarBinding2.bind(issueEditToolbar);

      // Checked after the toolbar, so a layout missing both views reports issue_edit_toolbar.
      id = R.id.issue_error_textview;
      TextView issueErrorTextview = (TextView) ViewFinder.findView(rootView, R.id.issue_error_textview);
      if (issueErrorTextview == null) {
        break missingId;
      }

      id = R.id.issue_location_container;
      RelativeLayout issueLocationContainer = (RelativeLayout) ViewFinder.findView(rootView, R.id.issue_location_container);
      if (issueLocationContainer == null) {
        break missingId;
      }

      id = R.id.issue_location_detail_container;
      RelativeLayout issueLocationDetailContainer = (RelativeLayout) ViewFinder.findView(rootView, R.id.issue_location_detail_container);
      if (issueLocationDetailContainer == null) {
        break missingId;
      }

      id = R.id.issue_location_detail_label;
      TextView issueLocationDetailLabel = (TextView) ViewFinder.findView(rootView, R.id.issue_location_detail_label);
      if (issueLocationDetailLabel == null) {
        break missingId;
      }

      id = R.id.issue_location_detail_value;
      TextView issueLocationDetailValue = (TextView) ViewFinder.findView(rootView, R.id.issue_location_detail_value);
      if (issueLocationDetailValue == null) {
        break missingId;
      }

      id = R.id.issue_location_label;
      TextView issueLocationLabel = (TextView) ViewFinder.findView(rootView, R.id.issue_location_label);
      if (issueLocationLabel == null) {
        break missingId;
      }

      id = R.id.issue_location_value;
      TextView issueLocationValue = (TextView) ViewFinder.findView(rootView, R.id.issue_location_value);
      if (issueLocationValue == null) {
        break missingId;
      }

      id = R.id.issue_photo_label;
      TextView issuePhotoLabel = (TextView) ViewFinder.findView(rootView, R.id.issue_photo_label);
      if (issuePhotoLabel == null) {
        break missingId;
      }

      id = R.id.issues_attachment_label;
      TextView issuesAttachmentLabel = (TextView) ViewFinder.findView(rootView, R.id.issues_attachment_label);
      if (issuesAttachmentLabel == null) {
        break missingId;
      }

      // The photo lookups close the sequence. Each is still required even though it comes last, so
      // a layout without photo views cannot be inflated through this method.
      id = R.id.photo_compress_fail_msg;
      TextView photoCompressFailMsg = (TextView) ViewFinder.findView(rootView, R.id.photo_compress_fail_msg);
      if (photoCompressFailMsg == null) {
        break missingId;
      }

      id = R.id.photo_container;
      FrameLayout photoContainer = (FrameLayout) ViewFinder.findView(rootView, R.id.photo_container);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      RelativeLayout photoLayout = (RelativeLayout) ViewFinder.findView(rootView, R.id.photo_layout);
      if (photoLayout == null) {
        break missingId;
      }

      // The final lookup. If it succeeds, all 48 IDs were found and control reaches the return.
      id = R.id.photo_remove_all_text_view;
      TextView photoRemoveAllTextView = (TextView) ViewFinder.findView(rootView, R.id.photo_remove_all_text_view);
      if (photoRemoveAllTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has passed. A root of
      // another class throws ClassCastException at this point rather than earlier.
      return new IssueCreationBinding((LinearLayout) rootView, arrowCreationIssueType,
          constraintLayout, continueCaptureContainer, continueCaptureIssue,
          continueCaptureIssueDivider, creationIssueType, creationIssueTypeValue,
          creationIssueTypeValueMandotory, fillerView, issueDescriptionValue,
          issueDetailIssueType, issueEditToolbarBinding, issueErrorTextview);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name of
    // the ID that id held at that moment.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, and it is the only place where the
    // failing ID appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same object that inflate cast from the inflated view.
   */
  @Override
  public View getRoot() {
    return rootLayout;
  }
}
