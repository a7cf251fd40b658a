/*
 * Adapts the assignee dialog's two callbacks to an inspection property fragment. A change request
 * goes to the fragment's own assignee handling. A request for assignment info opens the fragment's
 * assignees dialog with the checklist items given at construction.
 */
package app.inspections;

import dialog.ChangeAssigneeDialog;

import java.util.List;

import app.dto.ChecklistItemDto;
import com.oracle.aconex.dashboard.inspections.InspectionPropertyFragment;

public final class AssignmentActionsListener implements ChangeAssigneeDialog.AssigneeListener {
    public final InspectionPropertyFragment fragment;
    /**
     * Stored as given and passed on each time assignment info is requested.
     */
    public final List<ChecklistItemDto> items;

    public AssignmentActionsListener(InspectionPropertyFragment fragment, List<ChecklistItemDto> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onChangeAssignee() {
        InspectionPropertyFragment.Companion companion = InspectionPropertyFragment.Companion;
        this.fragment.handleAssigneeChange();
    }

    @Override
    public final void onViewAssignmentInfo() {
        InspectionPropertyFragment.Companion companion = InspectionPropertyFragment.Companion;
        this.fragment.showAssigneesDialog(this.items);
    }
}
