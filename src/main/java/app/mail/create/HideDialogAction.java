/*
 * Dialog action that just dismisses the given dialog and leaves every other piece of state alone.
 */
package app.mail.create;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class HideDialogAction implements DialogActionListener {

    public HideDialogAction() {
    }

    @Override
    public final void onAction(AlertDialogFragment alertDialogFragment) {
        alertDialogFragment.dismiss();
    }
}
