/*
 * Inflates the drawing issue filter screen and exposes the controls it keeps as non-null fields.
 * These are two switches, a check box and a circle view for each of five statuses, two header
 * texts, a reset button, the wrapped toolbar and the root. inflate requires 38 child IDs to be
 * present but keeps only 16 of them, so every one of the 38 must stay in the layout or inflation
 * fails. The first missing ID ends the search and is reported in a NullPointerException; otherwise
 * the collected views are passed positionally to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oracle.aconex.R;

public final class DrawingIssueFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Both switches, this one and onlyMeSwitch, are kept, while the rows that contain them are only
   * checked for presence.
   */
  @NonNull
  public final SwitchCompat acrossAllDrawingsSwitch;

  /**
   * The five statuses (closed, in dispute, open, ready to inspect, work done) each expose a check
   * box and a circle; the circles are typed View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final AppCompatCheckBox closedStatusCheckBox;

  @NonNull
  public final View closedStatusCircle;

  /**
   * Wraps the toolbar found under drawingIssueFilterToolbar; the field name differs from the ID.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatCheckBox inDisputeStatusCheckBox;

  @NonNull
  public final View inDisputeStatusCircle;

  @NonNull
  public final SwitchCompat onlyMeSwitch;

  /**
   * Of the header and label texts, only openAssigneeHeader and openStatusHeader are kept.
   */
  @NonNull
  public final TextView openAssigneeHeader;

  @NonNull
  public final AppCompatCheckBox openStatusCheckBox;

  @NonNull
  public final View openStatusCircle;

  @NonNull
  public final TextView openStatusHeader;

  @NonNull
  public final AppCompatCheckBox readyToInspectStatusCheckBox;

  @NonNull
  public final View readyToInspectStatusCircle;

  /**
   * The only button exposed; the date buttons such as today, tomorrow and overdue are looked up
   * but not kept.
   */
  @NonNull
  public final AppCompatButton resetFiltersButton;

  @NonNull
  public final AppCompatCheckBox workDoneStatusCheckBox;

  @NonNull
  public final View workDoneStatusCircle;

  /**
   * Seventeen parameters in a fixed order, many of the same type; inflate passes its locals
   * positionally, so reordering same-typed parameters here would swap views silently instead of
   * failing to compile.
   */
  public DrawingIssueFilterBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat acrossAllDrawingsSwitch,
      @NonNull AppCompatCheckBox closedStatusCheckBox, @NonNull View closedStatusCircle,
      @NonNull ToolbarBinding toolbar, @NonNull AppCompatCheckBox inDisputeStatusCheckBox,
      @NonNull View inDisputeStatusCircle, @NonNull SwitchCompat onlyMeSwitch,
      @NonNull TextView openAssigneeHeader, @NonNull AppCompatCheckBox openStatusCheckBox,
      @NonNull View openStatusCircle, @NonNull TextView openStatusHeader,
      @NonNull AppCompatCheckBox readyToInspectStatusCheckBox,
      @NonNull View readyToInspectStatusCircle, @NonNull AppCompatButton resetFiltersButton,
      @NonNull AppCompatCheckBox workDoneStatusCheckBox, @NonNull View workDoneStatusCircle) {
    this.rootView = rootView;
    this.acrossAllDrawingsSwitch = acrossAllDrawingsSwitch;
    this.closedStatusCheckBox = closedStatusCheckBox;
    this.closedStatusCircle = closedStatusCircle;
    this.toolbar = toolbar;
    this.inDisputeStatusCheckBox = inDisputeStatusCheckBox;
    this.inDisputeStatusCircle = inDisputeStatusCircle;
    this.onlyMeSwitch = onlyMeSwitch;
    this.openAssigneeHeader = openAssigneeHeader;
    this.openStatusCheckBox = openStatusCheckBox;
    this.openStatusCircle = openStatusCircle;
    this.openStatusHeader = openStatusHeader;
    this.readyToInspectStatusCheckBox = readyToInspectStatusCheckBox;
    this.readyToInspectStatusCircle = readyToInspectStatusCircle;
    this.resetFiltersButton = resetFiltersButton;
    this.workDoneStatusCheckBox = workDoneStatusCheckBox;
    this.workDoneStatusCircle = workDoneStatusCircle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The LinearLayout cast from the inflated root in inflate.
    return rootView;
  }

  @NonNull
  public static DrawingIssueFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root is not attached and gets no parent layout params; the
    // caller must install getRoot() itself.
    View rootView = inflater.inflate(R.layout.activity_drawing_issue_filter, null, false);
    // Each required view is checked in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name, and that order decides which view is
      // reported when several are absent. Example: with both after_days and today missing,
      // after_days is reached first and is the one named.
      id = R.id.across_all_drawings_container;
      // This container is only checked for presence; its switch is looked up next and kept.
      RelativeLayout acrossAllDrawingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (acrossAllDrawingsContainer == null) {
        break missingId;
      }

      id = R.id.across_all_drawings_switch;
      SwitchCompat acrossAllDrawingsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (acrossAllDrawingsSwitch == null) {
        break missingId;
      }

      // First of the date buttons (after_days, next_days, no_date, overdue, today, tomorrow), all
      // required here and none stored in a field.
      id = R.id.after_days;
      AppCompatButton afterDays = ViewBindings.findChildViewById(rootView, id);
      if (afterDays == null) {
        break missingId;
      }

      // Required for presence only, like the other containers and labels without a field.
      id = R.id.app_bar_issues;
      AppBarLayout appBarIssues = ViewBindings.findChildViewById(rootView, id);
      if (appBarIssues == null) {
        break missingId;
      }

      id = R.id.assignee_names;
      TextView assigneeNames = ViewBindings.findChildViewById(rootView, id);
      if (assigneeNames == null) {
        break missingId;
      }

      id = R.id.closed_status_check_box;
      AppCompatCheckBox closedStatusCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (closedStatusCheckBox == null) {
        break missingId;
      }

      id = R.id.closed_status_circle;
      View closedStatusCircle = ViewBindings.findChildViewById(rootView, id);
      if (closedStatusCircle == null) {
        break missingId;
      }

      id = R.id.closed_status_container;
      RelativeLayout closedStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (closedStatusContainer == null) {
        break missingId;
      }

      // The three date containers are checked in the order one, three, two, which is the
      // alphabetical order of their names.
      id = R.id.date_container_one;
      LinearLayout dateContainerOne = ViewBindings.findChildViewById(rootView, id);
      if (dateContainerOne == null) {
        break missingId;
      }

      id = R.id.date_container_three;
      LinearLayout dateContainerThree = ViewBindings.findChildViewById(rootView, id);
      if (dateContainerThree == null) {
        break missingId;
      }

      id = R.id.date_container_two;
      LinearLayout dateContainerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dateContainerTwo == null) {
        break missingId;
      }

      // Found as a plain View and wrapped only after the null check, so ToolbarBinding.bind never
      // receives null.
      id = R.id.drawingIssueFilterToolbar;
      View drawingIssueFilterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (drawingIssueFilterToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_drawingIssueFilterToolbar = ToolbarBinding.bind(drawingIssueFilterToolbar);

      // Each status group is checked as check box, then circle, then container.
      id = R.id.in_dispute_status_check_box;
      AppCompatCheckBox inDisputeStatusCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (inDisputeStatusCheckBox == null) {
        break missingId;
      }

      id = R.id.in_dispute_status_circle;
      View inDisputeStatusCircle = ViewBindings.findChildViewById(rootView, id);
      if (inDisputeStatusCircle == null) {
        break missingId;
      }

      id = R.id.in_dispute_status_container;
      RelativeLayout inDisputeStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (inDisputeStatusContainer == null) {
        break missingId;
      }

      id = R.id.issue_type_label;
      TextView issueTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (issueTypeLabel == null) {
        break missingId;
      }

      id = R.id.next_days;
      AppCompatButton nextDays = ViewBindings.findChildViewById(rootView, id);
      if (nextDays == null) {
        break missingId;
      }

      id = R.id.no_date;
      AppCompatButton noDate = ViewBindings.findChildViewById(rootView, id);
      if (noDate == null) {
        break missingId;
      }

      // A container that must exist; unlike the five statuses kept in fields, no check box or
      // circle is looked up for it.
      id = R.id.not_started_status_container;
      RelativeLayout notStartedStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (notStartedStatusContainer == null) {
        break missingId;
      }

      id = R.id.only_me_container;
      RelativeLayout onlyMeContainer = ViewBindings.findChildViewById(rootView, id);
      if (onlyMeContainer == null) {
        break missingId;
      }

      id = R.id.only_me_switch;
      SwitchCompat onlyMeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onlyMeSwitch == null) {
        break missingId;
      }

      // Kept in a field, unlike assignee_names and issue_type_label, which are only checked.
      id = R.id.open_assignee_header;
      TextView openAssigneeHeader = ViewBindings.findChildViewById(rootView, id);
      if (openAssigneeHeader == null) {
        break missingId;
      }

      id = R.id.open_status_check_box;
      AppCompatCheckBox openStatusCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (openStatusCheckBox == null) {
        break missingId;
      }

      id = R.id.open_status_circle;
      View openStatusCircle = ViewBindings.findChildViewById(rootView, id);
      if (openStatusCircle == null) {
        break missingId;
      }

      id = R.id.open_status_header;
      TextView openStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (openStatusHeader == null) {
        break missingId;
      }

      id = R.id.overdue;
      AppCompatButton overdue = ViewBindings.findChildViewById(rootView, id);
      if (overdue == null) {
        break missingId;
      }

      id = R.id.ready_to_inspect_status_check_box;
      AppCompatCheckBox readyToInspectStatusCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (readyToInspectStatusCheckBox == null) {
        break missingId;
      }

      id = R.id.ready_to_inspect_status_circle;
      View readyToInspectStatusCircle = ViewBindings.findChildViewById(rootView, id);
      if (readyToInspectStatusCircle == null) {
        break missingId;
      }

      id = R.id.ready_to_inspect_status_container;
      RelativeLayout readyToInspectStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (readyToInspectStatusContainer == null) {
        break missingId;
      }

      id = R.id.reset_filters_button;
      AppCompatButton resetFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (resetFiltersButton == null) {
        break missingId;
      }

      // All three select_types views are required, but the binding exposes none of them.
      id = R.id.select_types;
      RelativeLayout selectTypes = ViewBindings.findChildViewById(rootView, id);
      if (selectTypes == null) {
        break missingId;
      }

      id = R.id.select_types_button;
      ImageView selectTypesButton = ViewBindings.findChildViewById(rootView, id);
      if (selectTypesButton == null) {
        break missingId;
      }

      id = R.id.select_types_text_view;
      TextView selectTypesTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectTypesTextView == null) {
        break missingId;
      }

      id = R.id.today;
      AppCompatButton today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      id = R.id.tomorrow;
      AppCompatButton tomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tomorrow == null) {
        break missingId;
      }

      id = R.id.work_done_status_check_box;
      AppCompatCheckBox workDoneStatusCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (workDoneStatusCheckBox == null) {
        break missingId;
      }

      id = R.id.work_done_status_circle;
      View workDoneStatusCircle = ViewBindings.findChildViewById(rootView, id);
      if (workDoneStatusCircle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 38 IDs were found.
      id = R.id.work_done_status_container;
      RelativeLayout workDoneStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (workDoneStatusContainer == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, so their order must match the
      // constructor exactly; the root cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new DrawingIssueFilterBinding((LinearLayout) rootView, acrossAllDrawingsSwitch,
          closedStatusCheckBox, closedStatusCircle, binding_drawingIssueFilterToolbar,
          inDisputeStatusCheckBox, inDisputeStatusCircle, onlyMeSwitch, openAssigneeHeader,
          openStatusCheckBox, openStatusCircle, openStatusHeader, readyToInspectStatusCheckBox,
          readyToInspectStatusCircle, resetFiltersButton, workDoneStatusCheckBox,
          workDoneStatusCircle);
    }
    // Only a break reaches here, with id set to the first ID whose lookup returned null;
    // getResourceName gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
