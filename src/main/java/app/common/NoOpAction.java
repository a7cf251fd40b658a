/*
 * Dialog listener whose only effect is dismissing the dialog that invoked it.
 */
package app.common;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class NoOpAction implements DialogActionListener {
    @Override
    public void onAction(AlertDialogFragment dialog) {
        dialog.dismiss();
    }
}
