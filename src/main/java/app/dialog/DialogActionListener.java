/*
 * Callback for a dialog with one action, invoked with that dialog.
 */
package app.dialog;

public interface DialogActionListener extends DialogListener {

    void onAction(AlertDialogFragment dialog);

}
