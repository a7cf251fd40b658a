/*
 * Dialog action callback that only dismisses the AlertDialogFragment passed to it, keeping no
 * state of its own.
 */
package app.mail.ui;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class DismissOnActionListener implements DialogActionListener {
    public DismissOnActionListener() {
    }

    @Override
    public final void onAction(AlertDialogFragment alertDialogFragment) {
        alertDialogFragment.dismiss();
    }
}
