/*
 * Dialog action that dismisses the dialog it receives and then clears the fragment's alertDialog
 * field.
 */
package app.document.background;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

import com.oracle.aconex.document.DocumentDetailFragment;

public final class ClearSecondDialogAction implements DialogActionListener {

    public final DocumentDetailFragment document;

    public ClearSecondDialogAction(DocumentDetailFragment document) {
        this.document = document;
    }

    @Override
    public final void onAction(AlertDialogFragment dialog) {
        dialog.dismiss();
        // Set to null only after dismiss, so the fragment does not keep a closed dialog.
        document.alertDialog = null;
    }
}
