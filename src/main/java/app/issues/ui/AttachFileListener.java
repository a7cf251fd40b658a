/*
 * Two-button dialog listener for attaching a file: the positive button calls attachFile on the
 * captured fragment and then dismisses the dialog, while the negative button only dismisses it.
 */
package app.issues.ui;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;

public final class AttachFileListener implements TwoActionListener {
    public final IssueFileAttachmentFragment fragment;

    public AttachFileListener(IssueFileAttachmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNegative(AlertDialogFragment dialogFragment) {
        dialogFragment.dismiss();
    }

    @Override
    public final void onPositive(AlertDialogFragment dialogFragment) {
        IssueFileAttachmentFragment.Companion companion = IssueFileAttachmentFragment.Companion;
        IssueFileAttachmentFragment issueFileAttachmentFragment = this.fragment;
        // attachFile runs before dismiss, so the fragment acts while the dialog is still shown.
        issueFileAttachmentFragment.attachFile();
        dialogFragment.dismiss();
    }
}
