/*
 * Receives the positive and negative button clicks of a two-action dialog, together with the
 * dialog.
 */
package app.dialog;

public interface TwoActionListener extends DialogListener {

    void onPositive(AlertDialogFragment dialog);

    void onNegative(AlertDialogFragment dialog);
}
