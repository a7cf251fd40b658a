/*
 * Click handler for the metadata info fragment with three behaviours chosen by type, each
 * recording the click with Heap analytics first. Type 0 dismisses the fragment; type 1 asks for
 * confirmation through a two-action discard dialog whose result goes to DiscardDialogCallback; any
 * other type manages assignees. For assignees it checks both the saved status and any pending
 * status change in getChangedFields, then opens ChangeAssigneeDialog, opens the plain assignee
 * dialog, or shows the assignments read-only.
 */
package app.inspections;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;
import com.oracle.aconex.dashboard.inspections.MetaDataInfoFragment;

import app.dialog.AlertDialogBuilder;
import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionDialogBuilder;
import app.dto.ChecklistDto;
import app.dto.Status;

import dialog.ChangeAssigneeDialog;

import java.util.Collection;
import java.util.List;

public final class InspectionActionClickListener3 implements View.OnClickListener
{
    public final int type;
    public final MetaDataInfoFragment fragment;

    public InspectionActionClickListener3(final MetaDataInfoFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int type = this.type;

        if (type == 0) {
            MetaDataInfoFragment.Companion factory = MetaDataInfoFragment.Companion;
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
            this.fragment.dismiss();
        }
        else if (type == 1) {
            MetaDataInfoFragment.Companion factory2 = MetaDataInfoFragment.Companion;
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view);

            // The positive action is discard and the negative is cancel; layout and strings come
            // from resources.
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(new TwoActionDialogBuilder());
            dialogBuilder.setLayout(R.layout.dialog_issue_save);
            dialogBuilder.setMessage(this.fragment.getString(R.string.issue_save_dialog_message));
            dialogBuilder.setPositiveText(this.fragment.getString(R.string.discard));
            dialogBuilder.setNegativeText(this.fragment.getString(R.string.cancel));
            dialogBuilder.setListener(new DiscardDialogCallback(this.fragment));
            final DialogFragment build = dialogBuilder.build();
            // build may return null, in which case nothing is shown; otherwise the dialog goes on
            // the child fragment manager, tagged with the AlertDialogFragment class name.
            if (build != null) {
                build.show(this.fragment.getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
            }
        }
        else {
            MetaDataInfoFragment.Companion factory3 = MetaDataInfoFragment.Companion;
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
            final ChecklistDto inspection = this.fragment.getInspection();
            final Status status = inspection != null ? inspection.getChecklistStatus() : null;
            final Status closed = Status.CLOSED;
            // While the inspection is open, assignees may be changed; otherwise they can only be viewed
            if (status != closed && this.fragment.getChangedFields().get(InspectionFormBaseFragment.DetailField.STATUS) != closed) {
                final ChecklistDto inspection2 = this.fragment.getInspection();
                final Collection assignments = inspection2 != null ? inspection2.getAssignments() : null;
                // Null and empty assignment lists are treated alike and lead to
                // showAssigneeDialog, so a new assignee can be picked.
                if (!(assignments == null || assignments.isEmpty())) {
                    final ChecklistDto inspection3 = this.fragment.getInspection();
                    final List assignmentList = inspection3 != null ? inspection3.getAssignments() : null;
                    // The listener gets the current assignment list so the dialog's actions can
                    // work on the existing assignments.
                    final AssigneeActionListener listener = new AssigneeActionListener(this.fragment, assignmentList);
                    final ChangeAssigneeDialog dialog = new ChangeAssigneeDialog();
                    dialog.listener = listener;
                    // getFragmentManager returns null while the fragment is not attached; then the
                    // dialog is built but not shown.
                    final FragmentManager fragmentManager = this.fragment.getFragmentManager();
                    if (fragmentManager != null) {
                        dialog.show(fragmentManager, ChangeAssigneeDialog.class.getSimpleName());
                    }
                } else {
                    this.fragment.showAssigneeDialog();
                }
            } else {
                final ChecklistDto inspection2 = this.fragment.getInspection();
                final Collection assignments = inspection2 != null ? inspection2.getAssignments() : null;
                // On the read-only path with no assignments, the click does nothing beyond the
                // analytics call.
                if (!(assignments == null || assignments.isEmpty())) {
                    final ChecklistDto inspection3 = this.fragment.getInspection();
                    this.fragment.handleViewAssignment(inspection3 != null ? inspection3.getAssignments() : null);
                }
            }
        }
    }
}
