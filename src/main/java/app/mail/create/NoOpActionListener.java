/*
 * Dialog action that only dismisses the dialog it is given.
 */
package app.mail.create;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class NoOpActionListener implements DialogActionListener {
    @Override
    public void onAction(AlertDialogFragment dialog) {
        dialog.dismiss();
    }
}
