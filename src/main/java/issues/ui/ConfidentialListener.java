/*
 * Dialog action listener whose only effect is to dismiss the dialog it is attached to.
 */
package issues.ui;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class ConfidentialListener implements DialogActionListener {
    @Override
    public final void onAction(AlertDialogFragment alertDialogFragment) {
        alertDialogFragment.dismiss();
    }
}
