package app.activityresult2;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

/**
 * Single-button listener. Its only effect is B2(false, false) on the dialog.
 */
public final class CloseActionListener implements DialogActionListener {

    @Override
    public void onAction(AlertDialogFragment dialog) {
        dialog.B2(false, false);
    }
}
