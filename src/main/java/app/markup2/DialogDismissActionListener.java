package app.markup2;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class DialogDismissActionListener implements DialogActionListener {
    public final MarkupViewerFragment owner;

    public DialogDismissActionListener(MarkupViewerFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAction(AlertDialogFragment container) {
        container.dismiss();
        // Clears the locked-document dialog after it is dismissed, so the owner stops holding this dialog.
        this.owner.setLockedDocumentDialog(null);
    }
}
