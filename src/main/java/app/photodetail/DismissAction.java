package app.photodetail;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class DismissAction implements DialogActionListener {
    /**
     * The only step is a call to dismiss() on the dialog it receives.
     */
    @Override
    public void onAction(AlertDialogFragment dialog) {
        dialog.dismiss();
    }
}
