/*
 * Receives a chosen index from an input dialog.
 */
package app.dialog;

public interface DialogInputListener extends DialogListener {

    void onSelected(int index);

}
