/*
 * Listener for a dialog's dismissal and for its negative button.
 */
package app.dialog;

public interface DialogNegativeListener extends DialogListener {

    void onDismissed();

    void onNegative(AlertDialogFragment dialog);

}
