/*
 * Dialog action for the mail threads fragment: it sets the fragment's navigator field to null and
 * then dismisses the dialog it received.
 */
package app.mail.create;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class ClearDetailDialogAction implements DialogActionListener {

    public final MailThreadsFragment owner;

    public ClearDetailDialogAction(MailThreadsFragment mailThreadsFragment) {
        this.owner = mailThreadsFragment;
    }

    @Override
    public final void onAction(AlertDialogFragment alertDialogFragment) {
        this.owner.navigator = null;
        alertDialogFragment.dismiss();
    }
}
