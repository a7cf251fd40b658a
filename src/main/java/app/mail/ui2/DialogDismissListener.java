/*
 * Single-method callback whose dismiss() is called to close a dialog.
 */
package app.mail.ui2;

public interface DialogDismissListener {
    void dismiss();
}
