/*
 * Dialog action that dismisses the dialog it receives and then drops the fragment's
 * markupRestrictionDialog reference.
 */
package app.document.background;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

import com.oracle.aconex.document.DocumentDetailFragment;

public final class ClearFirstDialogAction implements DialogActionListener {

    public final DocumentDetailFragment document;

    public ClearFirstDialogAction(DocumentDetailFragment document) {
        this.document = document;
    }

    @Override
    public final void onAction(AlertDialogFragment dialog) {
        dialog.dismiss();
        // Cleared after dismissing, so the fragment no longer keeps a reference to a dialog that
        // is gone.
        document.markupRestrictionDialog = null;
    }
}
