/*
 * Dialog action that only dismisses the AlertDialogFragment it is given, with no other state
 * change.
 */
package app.lobby.state;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class DismissAction implements DialogActionListener {
    @Override
    public final void onAction(AlertDialogFragment alertDialogFragment) {
        alertDialogFragment.dismiss();
    }
}
