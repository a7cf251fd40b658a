/*
 * Configures an AlertDialogFragment as a single-button dialog. applyLayout sets type 1 and the
 * one-action layout, and setSingleActionText supplies the button label. setListener stores the
 * DialogActionListener fired on click, and setButtonColor sets an optional colour. Positive and
 * negative texts are not used by this builder.
 */
package app.dialog;

import com.oracle.aconex.R;

public final class OneActionDialogBuilder extends DialogBuilder {

    @Override
    public void setPositiveText(String positiveText) {

    }

    @Override
    public void setNegativeText(final String text) {
    }

    @Override
    public void setSingleActionText(final String text) {
        AlertDialogFragment alertDialogFragment = dialog;
        if (alertDialogFragment != null) {
            alertDialogFragment.singleActionText = text;
        }
    }

    @Override
    public void applyLayout() {
        AlertDialogFragment alertDialogFragment = dialog;
        if (alertDialogFragment != null) {
            alertDialogFragment.type = 1;
        }
        if (alertDialogFragment != null) {
            alertDialogFragment.layoutRes = R.layout.dialog_one_action;
        }
    }

    @Override
    public void setListener(final DialogListener listener) {
        AlertDialogFragment alertDialogFragment = this.dialog;
        if (alertDialogFragment != null) {
            // A listener that is not a DialogActionListener fails this cast with
            // ClassCastException.
            alertDialogFragment.actionListener = (DialogActionListener) listener;
        }
    }

    @Override
    public void setButtonColor(final int colorSet) {
        AlertDialogFragment alertDialogFragment = this.dialog;
        if (alertDialogFragment != null) {
            alertDialogFragment.buttonColor = colorSet;
        }
    }
}
