package app.issues.ui;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem;

/**
 * Buttons of the swipe-to-delete confirmation of an issue file: delete removes the file from the issue, and both
 * buttons redraw the list so the swiped row comes back or goes.
 */
public final class DeleteFileConfirmListener implements TwoActionListener {
    public final IssueFileAttachmentFragment fragment;
    public final PhotosItem file;

    public DeleteFileConfirmListener(IssueFileAttachmentFragment fragment, PhotosItem file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final void onPositive(AlertDialogFragment dialog) {
        if (file != null) {
            fragment.removePhotosByPath(file);
        }
        onNegative(dialog);
    }

    @Override
    public final void onNegative(AlertDialogFragment dialog) {
        IssuePhotosAdapter adapter = fragment.getAttachmentAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        dialog.dismiss();
    }
}
