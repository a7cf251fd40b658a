package app.click;

import android.content.DialogInterface;

import app.dialog.AlertDialogFragment;

/**
 * Item list of an AlertDialogFragment: the chosen index goes to the dialog's input listener.
 */
public final class DialogItemClickHandler implements DialogInterface.OnClickListener {

    public final AlertDialogFragment dialog;
    /** The list kind the dialog passes (2: item list). */
    public final int kind;

    public DialogItemClickHandler(AlertDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.inputListener.onSelected(which);
    }
}
