package app.inspections;

import com.oracle.aconex.dashboard.inspections.MetaDataInfoFragment;
import dialog.ChangeAssigneeDialog;
import model.Assignment;

import java.util.List;

/**
 * Forwards the assignee dialog's two actions to the owning fragment.
 */
public final class AssigneeActionListener implements ChangeAssigneeDialog.AssigneeListener {
    public final MetaDataInfoFragment owner;

    public final List<Assignment> assignees;

    public AssigneeActionListener(MetaDataInfoFragment metaDataInfoFragment, List<Assignment> list) {
        this.owner = metaDataInfoFragment;
        // The list is kept as given, and that same reference is what handleViewAssignment
        // receives.
        this.assignees = list;
    }

    @Override // dialog.ChangeAssigneeDialog.AssigneeListener
    public final void onChangeAssignee() {
        MetaDataInfoFragment.Companion companion = MetaDataInfoFragment.companion;
        MetaDataInfoFragment owner = this.owner;
        owner.showAssigneeDialog();
    }

    @Override // dialog.ChangeAssigneeDialog.AssigneeListener
    public final void onViewAssignmentInfo() {
        MetaDataInfoFragment.Companion companion = MetaDataInfoFragment.companion;
        MetaDataInfoFragment owner = this.owner;
        List<Assignment> assignees = this.assignees;
        owner.handleViewAssignment(assignees);
    }
}
