/*
 * Dialog action for a MailThreadsFragment that clears the info message and then the warning
 * message at the fragment's current position, hides the progress bar and dismisses the dialog.
 */
package app.mail.create;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;
import mail.ui.state.MailDetailUpdate;

public final class ComposeActionListener implements DialogActionListener {
    public final MailThreadsFragment fragment;

    public ComposeActionListener(MailThreadsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(AlertDialogFragment dialog) {
        // The position is read again before each event, so each event carries the value current at
        // that moment.
        int infoPosition = fragment.getPosition();
        fragment.handleEvent(new MailDetailUpdate.Info(null, infoPosition, false));
        int warningPosition = fragment.getPosition();
        fragment.handleEvent(new MailDetailUpdate.Warning(null, warningPosition, false));
        fragment.hideProgressBar();
        dialog.dismiss();
    }
}
