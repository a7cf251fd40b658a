/*
 * Dialog action that only dismisses the dialog it is given.
 */
package app.inspections;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class DismissAction implements DialogActionListener {
    @Override // app.dialog.DialogActionListener
    public final void onAction(AlertDialogFragment dialog) {
        dialog.dismiss();
    }
}
