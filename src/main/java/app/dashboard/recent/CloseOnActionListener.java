/*
 * Dialog action listener that dismisses the reporting alert dialog fragment on any action and does
 * nothing else.
 */
package app.dashboard.recent;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class CloseOnActionListener implements DialogActionListener {
    @Override
    public final void onAction(AlertDialogFragment dialog) {
        dialog.dismiss();
    }
}
