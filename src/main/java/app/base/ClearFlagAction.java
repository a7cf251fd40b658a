/*
 * Dialog action that clears the static re-authentication flag and dismisses the dialog, leaving
 * any host reference untouched.
 */
package app.base;

import app.common.SessionHelper;
import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class ClearFlagAction implements DialogActionListener {
    @Override
    public final void onAction(AlertDialogFragment dialog) {
        SessionHelper.reauthInProgress = false;
        dialog.dismiss();
    }
}
