/*
 * Dialog action that posts an Info update and then a Warning update for the threads fragment's
 * current position, each with null and false. It then hides the progress bar and dismisses the
 * dialog.
 */
package app.mail.create;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;
import mail.ui.state.MailDetailUpdate;

public final class MailDeleteAllAction implements DialogActionListener {

    public final MailThreadsFragment owner;

    public MailDeleteAllAction(MailThreadsFragment mailThreadsFragment) {
        this.owner = mailThreadsFragment;
    }

    @Override
    public final void onAction(AlertDialogFragment dialog) {
        this.owner.handleEvent(new MailDetailUpdate.Info(null, this.owner.getPosition(), false));
        this.owner.handleEvent(new MailDetailUpdate.Warning(null, this.owner.getPosition(), false));
        this.owner.hideProgressBar();
        dialog.dismiss();
    }
}
