package app.activityresult2;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

/**
 * Single-button listener. Its only effect is dismiss() on the dialog.
 */
public final class CancelActionListener implements DialogActionListener {

    @Override
    public void onAction(AlertDialogFragment dialog) {
        dialog.dismiss();
    }
}
