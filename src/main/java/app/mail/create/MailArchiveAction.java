/*
 * Dialog action that sends the threads fragment a Status update for its current position, with
 * null as its first value and false as its last. It then hides the progress bar and dismisses the
 * dialog.
 */
package app.mail.create;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;
import mail.ui.state.MailDetailUpdate;

public final class MailArchiveAction implements DialogActionListener {

    public final MailThreadsFragment owner;

    public MailArchiveAction(MailThreadsFragment mailThreadsFragment) {
        this.owner = mailThreadsFragment;
    }

    @Override
    public final void onAction(AlertDialogFragment dialog) {
        this.owner.handleEvent(new MailDetailUpdate.Status(null, this.owner.getPosition(), false));
        this.owner.hideProgressBar();
        dialog.dismiss();
    }
}
