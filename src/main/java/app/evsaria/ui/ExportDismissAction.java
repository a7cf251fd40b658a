/*
 * Dialog action for the export screen that closes the dialog and then leaves the activity through
 * its back handling.
 */
package app.evsaria.ui;

import com.oracle.aconex.dalvefen.ui.EvsariaExportActivity;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class ExportDismissAction implements DialogActionListener {
    public final EvsariaExportActivity activity;

    public ExportDismissAction(EvsariaExportActivity activity) {
        this.activity = activity;
    }

    @Override // app.dialog.DialogActionListener
    public final void onAction(AlertDialogFragment alertDialogFragment) {
        alertDialogFragment.dismiss();
        // Back handling runs only after the dialog has been dismissed.
        this.activity.onBackPressed();
    }
}
