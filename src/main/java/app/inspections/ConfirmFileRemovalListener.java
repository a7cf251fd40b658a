/*
 * Two-button handler for a file-removal confirmation dialog on the inspection file list. Both
 * buttons redraw the fragment's adapter and dismiss the dialog. Only the negative button first
 * pushes a Failed state for the attachment to the file-list view model, keyed by owner id and
 * attachment uuid.
 */
package app.inspections;

import androidx.recyclerview.widget.RecyclerView;

import app.inspections.attachment2.InspectionFileListState;
import com.oracle.aconex.dashboard.inspections.InspectionFileListFragment;
import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;
import app.model2.AttachmentRecord;

public final class ConfirmFileRemovalListener implements TwoActionListener {

    public final InspectionFileListFragment fragment;
    /**
     * May be null, in which case the negative button only redraws and closes the dialog.
     */
    public final AttachmentRecord attachment;

    public ConfirmFileRemovalListener(AttachmentRecord attachment, InspectionFileListFragment fragment) {
        this.attachment = attachment;
        this.fragment = fragment;
    }

    @Override
    public final void onNegative(AlertDialogFragment alertDialogFragment) {
        InspectionFileListFragment inspectionFileListFragment = this.fragment;
        AttachmentRecord attachmentRecord = this.attachment;
        // The Failed state is built only when the record, its owner id and its uuid are all
        // non-null; if any is null, the state update is skipped but the redraw and dismiss still
        // happen.
        if (attachmentRecord != null) {
            String ownerId = attachmentRecord.getOwnerId();
            if (ownerId != null) {
                String attachmentId = attachmentRecord.uuid;
                if (attachmentId != null) {
                    InspectionFileListState.Failed failed = new InspectionFileListState.Failed(ownerId, attachmentId);
                    inspectionFileListFragment.getInspectionFileListViewModel().updateState(failed);
                }
            }
        }
        // The adapter is redrawn so rows reflect the updated state; a null adapter is skipped.
        RecyclerView.Adapter adapter = inspectionFileListFragment.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        alertDialogFragment.dismiss();
    }

    @Override
    public final void onPositive(AlertDialogFragment alertDialogFragment) {
        // The positive path changes no state and only redraws the list before closing.
        RecyclerView.Adapter adapter = this.fragment.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        alertDialogFragment.dismiss();
    }
}
