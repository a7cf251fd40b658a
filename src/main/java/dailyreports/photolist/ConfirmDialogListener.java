/*
 * Closes the one-button alert when its single action is taken.
 */
package dailyreports.photolist;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class ConfirmDialogListener implements DialogActionListener {
    @Override
    public final void onAction(AlertDialogFragment alertDialogFragment) {
        alertDialogFragment.dismiss();
    }
}
