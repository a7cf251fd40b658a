/*
 * Dialog action that only dismisses the alert dialog it is attached to and does nothing else.
 */
package app.issues.ui;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class DismissActionListener implements DialogActionListener {
    @Override // app.dialog.DialogActionListener
    public final void onAction(AlertDialogFragment alertDialogFragment) {
        alertDialogFragment.dismiss();
    }
}
