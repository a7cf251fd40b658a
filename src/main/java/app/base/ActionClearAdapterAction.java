/*
 * Dialog action that ends a pending re-authentication: it clears the shared flag, closes the
 * dialog and drops the host's expiry dialog reference.
 */
package app.base;

import app.common.SessionHelper;
import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class ActionClearAdapterAction implements DialogActionListener {
    public final BaseActivity host;

    public ActionClearAdapterAction(BaseActivity host) {
        this.host = host;
    }

    @Override
    public final void onAction(AlertDialogFragment dialog) {
        // The flag is static, so clearing it here affects every reader of SessionHelper.
        SessionHelper.reauthInProgress = false;
        dialog.dismiss();
        host.expiryDialog = null;
    }
}
