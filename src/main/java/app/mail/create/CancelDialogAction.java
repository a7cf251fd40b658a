/*
 * Dialog action that only dismisses the dialog it is given and changes no other state.
 */
package app.mail.create;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class CancelDialogAction implements DialogActionListener {

    public CancelDialogAction() {
    }

    @Override
    public final void onAction(AlertDialogFragment alertDialogFragment) {
        alertDialogFragment.dismiss();
    }
}
