/*
 * Dialog action handler whose only effect is to dismiss the dialog it is given.
 */
package app.inspections;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class DismissOnActionListener implements DialogActionListener {
    @Override
    public final void onAction(AlertDialogFragment dialog) {
        dialog.dismiss();
    }
}
