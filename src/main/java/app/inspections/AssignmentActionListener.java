package app.inspections;

import java.util.List;

import app.dto.ChecklistItemDto;

import com.oracle.aconex.dashboard.inspections.InspectionBaseFragment;
import com.oracle.aconex.dashboard.inspections.InspectionFormBasePresenter;

import dialog.ChangeAssigneeDialog;

public final class AssignmentActionListener implements ChangeAssigneeDialog.AssigneeListener {
    public final InspectionBaseFragment<InspectionFormBasePresenter<?>> presenter;
    public final List<ChecklistItemDto> assignees;

    public AssignmentActionListener(InspectionBaseFragment<InspectionFormBasePresenter<?>> inspectionBaseFragment, List<ChecklistItemDto> list) {
        this.presenter = inspectionBaseFragment;
        this.assignees = list;
    }

    @Override // dialog.ChangeAssigneeDialog.AssigneeListener
    public final void onChangeAssignee() {
        InspectionBaseFragment<InspectionFormBasePresenter<?>> inspectionBaseFragment = this.presenter;
        if (inspectionBaseFragment.getInspection().isEditable()) {
            inspectionBaseFragment.handleAssigneeChange();
        }
    }

    @Override // dialog.ChangeAssigneeDialog.AssigneeListener
    public final void onViewAssignmentInfo() {
        InspectionBaseFragment.onAssignmentsReceived(this.presenter, this.assignees);
    }
}
