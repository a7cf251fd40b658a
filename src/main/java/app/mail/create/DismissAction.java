package app.mail.create;

import androidx.annotation.NonNull;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class DismissAction implements DialogActionListener {
    public DismissAction() {
    }

    @Override
    public final void onAction(@NonNull AlertDialogFragment fragment) {
        // Same dismiss() call as the other dialog actions, with nothing added.
        fragment.dismiss();
    }
}
