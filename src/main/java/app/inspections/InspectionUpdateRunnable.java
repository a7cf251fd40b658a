/*
 * Runnable whose mode picks one of four actions on an inspection form fragment. Modes 0 and 2 show
 * the edit toolbar and enable the Done button only when the trimmed title is non-empty. Mode 1
 * attaches a click listener to the status row, and any other mode builds and shows the status
 * picker dialog. For modes 0 and 2, the fragment must be an InspectionFormFragment because of the
 * casts.
 */
package app.inspections;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.dto.ChecklistDto;
import app.dto.Status;
import app.ui.binding.InspectionFormBinding;

import com.oracle.aconex.R;
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;
import com.oracle.aconex.dashboard.inspections.InspectionFormBasePresenter;
import com.oracle.aconex.dashboard.inspections.InspectionFormFragment;
import com.oracle.aconex.dashboard.inspections.InspectionStatusFragment;
import com.oracle.aconex.dashboard.inspections.InspectionItemAdapter;
import com.oracle.aconex.dashboard.inspections.SaveClickListener;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class InspectionUpdateRunnable implements Runnable {
  public final InspectionFormBaseFragment fragment;
  
  public final int mode;
  
  public InspectionUpdateRunnable(InspectionFormBaseFragment paramInspectionBaseFragment, int paramInt) {
    this.mode = paramInt;
    this.fragment = paramInspectionBaseFragment;
  }
  
  @Override
  public final void run() {
    int i = this.mode;
    // The nested checks read from the inside out: any mode other than 0, 1 and 2 comes first, then
    // 2, then 1, and mode 0 sits at the bottom.
    if (i != 0) {
      if (i != 1) {
        if (i != 2) {
          InspectionFormBaseFragment.Companion itemsProvider3 = InspectionFormBaseFragment.COMPANION;
          // The picker gets the checklist's prior status comment, a SaveClickListener tied back to
          // this fragment and its dialog, and an adapter over the status choices.
          InspectionStatusFragment statusFragment = InspectionStatusFragment.Companion.newInstance(this.fragment.getString(R.string.issue_status), false);
          ChecklistDto currentChecklist = this.fragment.getInspection().getChecklist();
          ChecklistDto checklistDto = this.fragment.getInspection().getChecklist();
          statusFragment.statusChange = (checklistDto != null) ? checklistDto.getStatusComment() : null;
          statusFragment.listener = new SaveClickListener(this.fragment, statusFragment);
          ChecklistDto checklistDto1 = this.fragment.getInspection().getChecklist();
          Status status;
          String currentStatus;
          if (checklistDto1 != null && (status = checklistDto1.getChecklistStatus()) != null) {
            currentStatus = status.getStatus();
          } else {
            currentStatus = null;
          } 
          // The current and original status strings both go to the adapter; either one is null
          // when its checklist or that checklist's status is missing.
          String originalStatus = null;
          ChecklistDto originalChecklist = this.fragment.getInspection().getOriginalChecklist();
          if (originalChecklist != null) {
            Status status1 = originalChecklist.getChecklistStatus();
            if (status1 != null)
              originalStatus = status1.getStatus(); 
          } 
          InspectionFormBasePresenter<?> inspectionBasePresenter = this.fragment.getInspection();
          ArrayList<String> arrayList = new ArrayList<>();
          // Exactly two choices are offered: first IN_PROGRESS when the presenter reports in
          // progress, else NOT_STARTED, then always CLOSED.
          arrayList.add((inspectionBasePresenter.isInProgress() ? Status.IN_PROGRESS : Status.NOT_STARTED).getStatus());
          arrayList.add(Status.CLOSED.getStatus());
          statusFragment.adapter = new InspectionItemAdapter(arrayList, currentStatus, originalStatus, statusFragment);
          // The dialog is shown on the child fragment manager, tagged with the companion class's
          // name.
          statusFragment.show(this.fragment.getChildFragmentManager(), InspectionFormBaseFragment.COMPANION.getClass().getName());
          return;
        } 
        InspectionFormBaseFragment.Companion itemsProvider2 = InspectionFormBaseFragment.COMPANION;
        this.fragment.showEditToolbar();
        // Throws ClassCastException if the fragment is not an InspectionFormFragment.
        InspectionFormFragment inspectionFormFragment1 = (InspectionFormFragment)this.fragment;
        inspectionFormFragment1.isUserEditing();
        inspectionFormFragment1.requirePresenter().getRepository().getClass();
        InspectionFormBinding inspectionFormBinding = this.fragment.getBinding2();
        Object text = null;
        if (inspectionFormBinding != null) {
          AppCompatEditText appCompatEditText = inspectionFormBinding.inspectionFormTitleValue;
          if (appCompatEditText != null)
            text = appCompatEditText.getText(); 
        } 
        // Null text counts as empty. For example, "  " trims to "" and disables Done, while " A "
        // trims to "A" and enables it.
        if (TextUtils.isEmpty(StringsKt.trim((CharSequence)String.valueOf(text == null ? "" : text)).toString())) {
          this.fragment.disableDoneButton();
        } else {
          this.fragment.enableDoneButton();
        } 
        return;
      } 
      InspectionFormBaseFragment.Companion itemsProvider1 = InspectionFormBaseFragment.COMPANION;
      InspectionFormBinding inspectionFormBinding = this.fragment.getBinding2();
      if (inspectionFormBinding != null) {
        View view = inspectionFormBinding.inspectionDetatilStatusLayout;
        // Tapping the status layout later runs InspectionActionClickListener2 in mode 0; nothing
        // is wired when the binding or the view is missing.
        if (view != null)
          view.setOnClickListener(new InspectionActionClickListener2(this.fragment, 0)); 
      } 
      return;
    } 
    InspectionFormBaseFragment.Companion itemsProvider = InspectionFormBaseFragment.COMPANION;
    this.fragment.showEditToolbar();
    InspectionFormFragment inspectionFormFragment = (InspectionFormFragment)this.fragment;
    inspectionFormFragment.isUserEditing();
    inspectionFormFragment.requirePresenter().getRepository().getClass();
    InspectionFormBinding inspectionFormBinding = this.fragment.getBinding2();
    Object text = null;
    if (inspectionFormBinding != null) {
      AppCompatEditText appCompatEditText = inspectionFormBinding.inspectionFormTitleValue;
      if (appCompatEditText != null)
        text = appCompatEditText.getText(); 
    } 
    // Same title check as mode 2: a blank or missing title disables Done.
    if (TextUtils.isEmpty(StringsKt.trim((CharSequence)String.valueOf(text == null ? "" : text)).toString())) {
      this.fragment.disableDoneButton();
    } else {
      this.fragment.enableDoneButton();
    } 
  }
}
