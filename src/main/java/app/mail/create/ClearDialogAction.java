/*
 * Dialog action that does nothing but dismiss the dialog passed to it, with no other state change.
 */
package app.mail.create;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class ClearDialogAction implements DialogActionListener {

    public ClearDialogAction() {
    }

    @Override
    public final void onAction(AlertDialogFragment alertDialogFragment) {
        alertDialogFragment.dismiss();
    }
}
