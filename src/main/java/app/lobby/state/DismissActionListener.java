package app.lobby.state;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

/**
 * Single-button listener. Its only effect is dismiss() on the dialog.
 */
public final class DismissActionListener implements DialogActionListener {

    @Override
    public void onAction(AlertDialogFragment dialog) {
        dialog.dismiss();
    }
}
