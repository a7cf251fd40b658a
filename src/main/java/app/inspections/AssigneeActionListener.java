/*
 * Routes the change-assignee dialog's two callbacks to the MetaDataInfoFragment given at
 * construction. A change request reopens that fragment's assignee dialog, and a view request hands
 * it the checklist item list captured with this listener. No other state is kept.
 */
package app.inspections;

import com.oracle.aconex.dashboard.inspections.MetaDataInfoFragment;
import dialog.ChangeAssigneeDialog;
import app.dto.ChecklistItemDto;

import java.util.List;

public final class AssigneeActionListener implements ChangeAssigneeDialog.AssigneeListener {
    public final MetaDataInfoFragment owner;

    /**
     * Kept as the reference passed in, and handed on unchanged on each view request.
     */
    public final List<ChecklistItemDto> assignees;

    public AssigneeActionListener(MetaDataInfoFragment metaDataInfoFragment, List<ChecklistItemDto> list) {
        this.owner = metaDataInfoFragment;
        this.assignees = list;
    }

    @Override // dialog.ChangeAssigneeDialog.AssigneeListener
    public final void onChangeAssignee() {
        MetaDataInfoFragment.Companion companion = MetaDataInfoFragment.Companion;
        MetaDataInfoFragment owner = this.owner;
        owner.showAssigneeDialog();
    }

    @Override // dialog.ChangeAssigneeDialog.AssigneeListener
    public final void onViewAssignmentInfo() {
        MetaDataInfoFragment.Companion companion = MetaDataInfoFragment.Companion;
        MetaDataInfoFragment owner = this.owner;
        List<ChecklistItemDto> assignees = this.assignees;
        owner.handleViewAssignment(assignees);
    }
}
