package app.inspections;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

/**
 * Single-action listener that only calls dismiss() on the dialog it receives.
 */
public final class DismissActionListener implements DialogActionListener {
    @Override // app.dialog.DialogActionListener
    public final void onAction(AlertDialogFragment dialog) {
        dialog.dismiss();
    }
}
