/*
 * Dialog action handler that reopens an inspection's status and then redraws the status display.
 * For a form fragment it clears the read-only flag and status comment, sets the status back to
 * in-progress or not-started, pushes the new label to the presenter, refreshes the Done button and
 * re-enables input. For any fragment it then copies the checklist's current status into the status
 * text, the container's accessibility description, the background and the text style, and finally
 * dismisses the dialog.
 */
package app.inspections;

import android.view.View;
import android.widget.TextView;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;
import com.oracle.aconex.dashboard.inspections.InspectionFormBasePresenter;
import com.oracle.aconex.dashboard.inspections.InspectionFormFragment;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;
import app.dto.ChecklistDto;
import app.dto.Status;
import app.ui.binding.InspectionFormBinding;

public final class InspectionStatusActionListener implements DialogActionListener {
  public final InspectionFormBaseFragment fragment;
  
  public InspectionStatusActionListener(InspectionFormBaseFragment paramInspectionBaseFragment) {
    this.fragment = paramInspectionBaseFragment;
  }
  
  @Override
  public final void onAction(AlertDialogFragment paramAlertDialogFragment) {
    InspectionFormBaseFragment inspectionBaseFragment = this.fragment;
    // Only the full form fragment is reset; any other fragment type goes straight to the display
    // refresh and shows its status as it stands.
    if (inspectionBaseFragment instanceof InspectionFormFragment) {
      ChecklistDto checklistDto = inspectionBaseFragment.getInspection().getChecklist();
      if (checklistDto != null)
        checklistDto.setChecklistReadOnly(Boolean.FALSE); 
      ChecklistDto checklistDto1 = inspectionBaseFragment.getInspection().getChecklist();
      if (checklistDto1 != null)
        checklistDto1.setStatusComment(null); 
      InspectionFormFragment inspectionFormFragment;
      Status status;
      // The presenter's isInProgress picks the reopened state: true gives IN_PROGRESS and false
      // gives NOT_STARTED. The same value is kept in status for the label below.
      if (inspectionBaseFragment.getInspection().isInProgress()) {
        ChecklistDto checklistDto2 = inspectionBaseFragment.getInspection().getChecklist();
        if (checklistDto2 != null)
          checklistDto2.setChecklistStatus(Status.IN_PROGRESS); 
        inspectionFormFragment = (InspectionFormFragment)inspectionBaseFragment;
        status = Status.IN_PROGRESS;
      } else {
        ChecklistDto checklistDto2 = inspectionBaseFragment.getInspection().getChecklist();
        if (checklistDto2 != null)
          checklistDto2.setChecklistStatus(Status.NOT_STARTED); 
        inspectionFormFragment = (InspectionFormFragment)inspectionBaseFragment;
        status = Status.NOT_STARTED;
      } 
      // The label comes from the local status, not from the checklist, so the presenter field is
      // updated even when getChecklist returned null above.
      inspectionFormFragment.updatePresenterField(inspectionFormFragment.getStatusKey(), InspectionFormBaseFragment.statusLabelOf(inspectionBaseFragment, status));
      ((InspectionFormFragment)inspectionBaseFragment).updateDoneButtonState(null);
      inspectionBaseFragment.setFieldsEnabled(true);
      inspectionBaseFragment.setTextInputEnabled(true);
    } 
    // From here the display follows whatever status the checklist now holds; with no checklist or
    // no status, the label is null.
    ChecklistDto checklistDto3 = inspectionBaseFragment.getInspection().getChecklist();
    Status status1;
    String statusLabel;
    if (checklistDto3 != null && (status1 = checklistDto3.getChecklistStatus()) != null) {
      statusLabel = InspectionFormBaseFragment.statusLabelOf(inspectionBaseFragment, status1);
    } else {
      statusLabel = null;
    } 
    // Each binding access is null-checked, and a missing binding or view just skips that one
    // update.
    InspectionFormBinding inspectionFormBinding = inspectionBaseFragment.getBinding2();
    TextView textView;
    if (inspectionFormBinding != null) {
      textView = inspectionFormBinding.inspectionFormStatus;
    } else {
      textView = null;
    } 
    if (textView != null)
      HeapInternal.suppress_android_widget_TextView_setText(textView, statusLabel); 
    InspectionFormBinding inspectionFormBinding1 = inspectionBaseFragment.getBinding2();
    View view;
    if (inspectionFormBinding1 != null) {
      view = inspectionFormBinding1.inspectionDetatilStatusLayout;
    } else {
      view = null;
    } 
    if (view != null) {
      // Built from the status view's text after it was set above, so the description matches the
      // new label and is joined to the prefix by one space.
      String str = inspectionBaseFragment.getString(R.string.status);
      InspectionFormBinding inspectionFormBinding2 = inspectionBaseFragment.getBinding2();
      TextView textView1;
      CharSequence charSequence;
      if (inspectionFormBinding2 != null && (textView1 = inspectionFormBinding2.inspectionFormStatus) != null) {
        charSequence = textView1.getText();
      } else {
        charSequence = null;
      } 
      view.setContentDescription(str + " " + charSequence);
    } 
    ChecklistDto checklistDto4 = inspectionBaseFragment.getInspection().getChecklist();
    // The fragment maps the status to a background resource and a text style; a null status is
    // passed through when there is no checklist.
    int i = inspectionBaseFragment.getStatusBackground((checklistDto4 != null) ? checklistDto4.getChecklistStatus() : null);
    InspectionFormBinding inspectionFormBinding3 = inspectionBaseFragment.getBinding2();
    if (inspectionFormBinding3 != null) {
      View view1 = inspectionFormBinding3.inspectionFormStatus;
      if (view1 != null)
        view1.setBackgroundResource(i); 
    } 
    InspectionFormBinding inspectionFormBinding4 = inspectionBaseFragment.getBinding2();
    if (inspectionFormBinding4 != null) {
      TextView textView2 = inspectionFormBinding4.inspectionFormStatus;
      if (textView2 != null) {
        ChecklistDto checklistDto5 = inspectionBaseFragment.getInspection().getChecklist();
        textView2.setTextAppearance(inspectionBaseFragment.getStatusLabelStyle((checklistDto5 != null) ? checklistDto5.getChecklistStatus() : null));
      } 
    } 
    // Dismissal comes last, after all view updates.
    paramAlertDialogFragment.dismiss();
  }
}
