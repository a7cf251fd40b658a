/*
 * Two-button callback for the attachment dialog on the SolvaTro form. Negative dismisses, forgets
 * the dialog, returns to idle and sends a Cleared mail-type state. Positive dispatches
 * ToggleAttachments(true), then dismisses and forgets the dialog.
 */
package app.mail.create;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;
import app.mail.form.MailFormEvent;
import app.mail3.MailFormFieldState;

public final class SolvaTroDialogCallback implements TwoActionListener {

    public final SolvaTroFragment owner;

    public SolvaTroDialogCallback(SolvaTroFragment solvaTroFragment) {
        this.owner = solvaTroFragment;
    }

    @Override
    public final void onNegative(AlertDialogFragment alertDialogFragment) {
        alertDialogFragment.dismiss();
        // attachmentDialog is set to null on both buttons, so the owner keeps no reference to the
        // dismissed dialog.
        this.owner.attachmentDialog = null;
        this.owner.showIdleState();
        this.owner.handleMailTypeState(new MailFormFieldState.Cleared());
    }

    @Override
    public final void onPositive(AlertDialogFragment alertDialogFragment) {
        this.owner.dispatchAction(new MailFormEvent.ToggleAttachments(true));
        alertDialogFragment.dismiss();
        this.owner.attachmentDialog = null;
    }
}
