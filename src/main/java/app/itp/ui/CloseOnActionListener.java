/*
 * Dialog action listener whose only effect is to dismiss the alert dialog fragment it is called
 * with.
 */
package app.itp.ui;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class CloseOnActionListener implements DialogActionListener {
    @Override
    public final void onAction(AlertDialogFragment alertDialogFragment) {
        alertDialogFragment.dismiss();
    }
}
