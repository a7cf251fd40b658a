/*
 * Dialog action that only dismisses the alert it receives, with no other effect.
 */
package app.issues.ui;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class DismissListener implements DialogActionListener {
    @Override
    public final void onAction(AlertDialogFragment alertDialogFragment) {
        alertDialogFragment.dismiss();
    }
}
