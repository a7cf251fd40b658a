/*
 * Connects the assignee dialog's two actions to an inspection form fragment, using the fragment
 * and assignee list given at construction. A change request reaches the fragment only when its
 * inspection allows checklist assignment. The info request passes the stored list unchanged to the
 * fragment's static handler.
 */
package app.inspections;

import java.util.List;

import app.dto.ChecklistItemDto;

import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;
import com.oracle.aconex.dashboard.inspections.InspectionFormBasePresenter;

import dialog.ChangeAssigneeDialog;

public final class AssignmentActionListener implements ChangeAssigneeDialog.AssigneeListener {
    public final InspectionFormBaseFragment presenter;
    public final List<ChecklistItemDto> assignees;

    public AssignmentActionListener(InspectionFormBaseFragment inspectionBaseFragment, List<ChecklistItemDto> list) {
        this.presenter = inspectionBaseFragment;
        this.assignees = list;
    }

    @Override // dialog.ChangeAssigneeDialog.AssigneeListener
    public final void onChangeAssignee() {
        InspectionFormBaseFragment inspectionBaseFragment = this.presenter;
        // When canAssignChecklist() is false the request is dropped, and the user sees no message.
        if (inspectionBaseFragment.getInspection().canAssignChecklist()) {
            inspectionBaseFragment.handleAssigneeChange();
        }
    }

    @Override // dialog.ChangeAssigneeDialog.AssigneeListener
    public final void onViewAssignmentInfo() {
        InspectionFormBaseFragment.onAssignmentsReceived(this.presenter, this.assignees);
    }
}
