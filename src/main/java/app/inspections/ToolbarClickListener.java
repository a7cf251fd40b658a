/*
 * Click handler for an inspection property screen; the int given at construction chooses one of
 * five actions. 0 starts assignment, 1 opens the location picker, 2 asks whether to discard edits,
 * 3 applies a due-date shortcut, and any other value opens the due-date picker. Every branch first
 * records the click through HeapInternal.
 */
package app.inspections;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionDialogBuilder;
import app.dialog.AlertDialogBuilder;
import app.dto.ChecklistDto;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.dashboard.inspections.InspectionChangeListener;
import com.oracle.aconex.dashboard.inspections.InspectionPropertyFragment;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int id;
    public final InspectionPropertyFragment fragment;

    public ToolbarClickListener(InspectionPropertyFragment inspectionPropertyFragment, int i) {
        this.id = i;
        this.fragment = inspectionPropertyFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        InspectionPropertyFragment inspectionPropertyFragment = this.fragment;
        switch (i) {
            case 0:
                InspectionPropertyFragment.Companion companion2 = InspectionPropertyFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                ChecklistDto checklistDto = inspectionPropertyFragment.getOriginalInspection();
                // A missing original inspection passes null to onAssignClick.
                inspectionPropertyFragment.onAssignClick(checklistDto != null ? checklistDto.getAssignments() : null);
                return;
            case 1:
                InspectionPropertyFragment.Companion companion3 = InspectionPropertyFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                inspectionPropertyFragment.openLocationPicker();
                return;
            case 2:
                InspectionPropertyFragment.Companion companion4 = InspectionPropertyFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                InspectionChangeListener inspectionChangeListener = inspectionPropertyFragment.getCallback();
                if (inspectionChangeListener != null) {
                    // The callback is told of the discard before the dialog is shown, so this runs
                    // whatever the user then picks; with no callback, the step is skipped.
                    inspectionChangeListener.onDiscardChange();
                }
                AlertDialogBuilder builder = new AlertDialogBuilder(new TwoActionDialogBuilder());
                builder.setLayout(R.layout.dialog_issue_save);
                builder.setMessage(inspectionPropertyFragment.getString(R.string.issue_save_dialog_message));
                // Discard is the negative button and cancel the positive one. The answer goes to a
                // DialogCallback built on the fragment.
                builder.setNegativeText(inspectionPropertyFragment.getString(R.string.discard));
                builder.setPositiveText(inspectionPropertyFragment.getString(R.string.cancel));
                builder.setListener(new DialogCallback(inspectionPropertyFragment));
                DialogFragment build = builder.build();
                // A null result from build() means no dialog is shown.
                if (build != null) {
                    build.show(inspectionPropertyFragment.getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
                }
                return;
            case 3:
                InspectionPropertyFragment.Companion companion5 = InspectionPropertyFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // The clicked view's id is passed along with the current due date.
                inspectionPropertyFragment.onDueDateShortcut(view.getId(), inspectionPropertyFragment.getDueDate());
                return;
            default:
                InspectionPropertyFragment.Companion companion6 = InspectionPropertyFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                inspectionPropertyFragment.pickDueDate(inspectionPropertyFragment.getDueDate(), true);
                return;
        }
    }
}
