/*
 * Two-button dialog listener for a photo attachment. The positive button only dismisses the
 * dialog. The negative button first marks the attachment as failed in the file list view model and
 * then dismisses.
 */
package app.inspections;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;
import app.inspections.attachment2.InspectionFileListViewModel;
import app.inspections.attachment2.InspectionFileListState;
import app.model2.AttachmentRecord;

public final class SaveOrDismissDialogListener implements TwoActionListener {
    public final AttachmentRecord request;
    public final PhotoAttachmentsFragment owner;

    public SaveOrDismissDialogListener(AttachmentRecord request, PhotoAttachmentsFragment owner) {
        this.request = request;
        this.owner = owner;
    }

    @Override
    public final void onNegative(AlertDialogFragment dialog) {
        AttachmentRecord request = this.request;
        // The failed state needs both the owner id and the uuid; if the request, either value or
        // the view model is null, only the dismissal happens.
        if (request != null) {
            String ownerId = request.getOwnerId();
            if (ownerId != null) {
                String uuid = request.uuid;
                if (uuid != null) {
                    InspectionFileListState.Failed info = new InspectionFileListState.Failed(ownerId, uuid);
                    InspectionFileListViewModel viewModel = this.owner.viewModel;
                    if (viewModel != null) {
                        viewModel.updateState(info);
                    }
                }
            }
        }
        // Reached on every path, so the dialog closes even when no state was posted.
        dialog.dismiss();
    }

    @Override
    public final void onPositive(AlertDialogFragment dialog) {
        dialog.dismiss();
    }
}
