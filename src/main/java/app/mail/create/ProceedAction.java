/*
 * Dialog action for the mail threads screen that clears the fragment's progress bar as the dialog
 * is closed.
 */
package app.mail.create;

import androidx.annotation.NonNull;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class ProceedAction implements DialogActionListener {
    public final MailThreadsFragment fragment;

    public ProceedAction(MailThreadsFragment mailThreadsFragment) {
        this.fragment = mailThreadsFragment;
    }

    @Override
    public final void onAction(@NonNull AlertDialogFragment alertDialogFragment) {
        // Hides the progress bar first, then calls dismiss().
        this.fragment.hideProgressBar();
        alertDialogFragment.dismiss();
    }
}
