/*
 * Click handler for an inspection property screen; the int given at construction picks the action.
 * 0 opens a status picker, 1 starts assignment with the original inspection's assignments, and any
 * other value applies a due-date shortcut for the clicked view's id. Every branch records the
 * click through HeapInternal before acting. The status branch reads the fragment's edited and
 * original inspections and the presenter's draft to build a list of two options.
 */
package app.inspections;

import android.view.View;

import app.dto.ChecklistDto;
import app.dto.Status;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.dashboard.inspections.InspectionItemAdapter;
import com.oracle.aconex.dashboard.inspections.InspectionPropertyFragment;
import com.oracle.aconex.dashboard.inspections.InspectionStatusFragment;
import com.oracle.aconex.dashboard.inspections.StatusSaveHandler;

import java.util.ArrayList;

import app.text.StringUtils;

public final class FilterClickListener2 implements View.OnClickListener {
    public final int id;
    public final InspectionPropertyFragment fragment;

    public FilterClickListener2(InspectionPropertyFragment inspectionPropertyFragment, int i) {
        this.id = i;
        this.fragment = inspectionPropertyFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        String str6 = null;
        InspectionPropertyFragment inspectionPropertyFragment = this.fragment;
        switch (i) {
            case 0:
                InspectionPropertyFragment.Companion companion2 = InspectionPropertyFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                InspectionStatusFragment inspectionStatusFragment = InspectionStatusFragment.Companion.newInstance(
                        inspectionPropertyFragment.getString(R.string.issue_status), false);
                ChecklistDto checklistDto = inspectionPropertyFragment.getEditedInspection();
                // The edited inspection's status comment is carried into the picker, or null when
                // there is no edited inspection.
                inspectionStatusFragment.statusChange = checklistDto != null ? checklistDto.getStatusComment() : null;
                inspectionStatusFragment.listener = new StatusSaveHandler(inspectionPropertyFragment, inspectionStatusFragment);
                if (checklistDto != null) {
                    // The draft is set before it is read below, so the first option reflects the
                    // edited inspection. With no edited inspection, the presenter keeps whatever
                    // draft it already held.
                    inspectionPropertyFragment.getInspectionPropertyPresenter().setDraft(checklistDto);
                }
                InspectionPropertyPresenter inspectionPresenter = inspectionPropertyFragment.getInspectionPropertyPresenter();
                ArrayList<String> arrayList = new ArrayList<>();
                // A null draft or percentage does not equal "0", so it yields the in-progress
                // option. For example, "0" gives [not started, closed] and "50" gives [in
                // progress, closed].
                ChecklistDto checklistDto2 = inspectionPresenter.getDraft();
                // an inspection with no progress yet can only move to "not started"
                arrayList.add((!StringUtils.equals(checklistDto2 != null ? checklistDto2.getChecklistPercentageCompleted() : null, "0", false)
                        ? Status.IN_PROGRESS : Status.NOT_STARTED).getStatus());
                // Closed is always offered as the second option.
                arrayList.add(Status.CLOSED.getStatus());
                ChecklistDto checklistDto3 = inspectionPropertyFragment.getEditedInspection();
                Status status;
                String str4;
                if (checklistDto3 != null && (status = checklistDto3.getChecklistStatus()) != null) {
                    str4 = status.getStatus();
                } else {
                    str4 = null;
                }
                ChecklistDto checklistDto4 = inspectionPropertyFragment.getOriginalInspection();
                if (checklistDto4 != null) {
                    Status status2 = checklistDto4.getChecklistStatus();
                    if (status2 != null) {
                        str6 = status2.getStatus();
                    }
                }
                // The adapter gets the options plus the edited status and the original status;
                // each status is null when its inspection or status is missing.
                inspectionStatusFragment.adapter = new InspectionItemAdapter(arrayList, str4, str6, inspectionStatusFragment);
                // The dialog is tagged with the name of the Companion's class.
                inspectionStatusFragment.show(inspectionPropertyFragment.getChildFragmentManager(), InspectionPropertyFragment.Companion.getClass().getName());
                return;
            case 1:
                InspectionPropertyFragment.Companion companion3 = InspectionPropertyFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                ChecklistDto checklistDto5 = inspectionPropertyFragment.getOriginalInspection();
                // With no original inspection, onAssignClick receives null.
                inspectionPropertyFragment.onAssignClick(checklistDto5 != null ? checklistDto5.getAssignments() : null);
                return;
            default:
                InspectionPropertyFragment.Companion companion4 = InspectionPropertyFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                inspectionPropertyFragment.onDueDateShortcut(view.getId(), inspectionPropertyFragment.getDueDate());
                return;
        }
    }
}
