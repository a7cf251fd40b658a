/*
 * Dialog action for the export options screen. It sets result code 13001, dismisses the dialog and
 * finishes the activity; the result must be set before finish so the caller receives that code.
 */
package app.evsaria.ui;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;
import com.oracle.aconex.dalvefen.ui.EvsariaExportOptionsActivity;

public final class ExportOptionsActionListener implements DialogActionListener {
    public final EvsariaExportOptionsActivity activity;

    public ExportOptionsActionListener(EvsariaExportOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction(AlertDialogFragment dialog) {
        activity.setResult(13001);
        dialog.dismiss();
        activity.finish();
    }
}
