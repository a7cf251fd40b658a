/*
 * Configures an AlertDialogFragment as a two-button dialog. applyLayout sets type 2 and the
 * two-action layout, the positive and negative texts label btn_ok and btn_cancel, and setListener
 * stores the TwoActionListener that both buttons call. Each setter does nothing while dialog is
 * null, so dialog must be assigned first.
 */
package app.dialog;

import com.oracle.aconex.R;

public final class TwoActionDialogBuilder extends DialogBuilder {

    @Override
    public void setSingleActionText(String singleText) {

    }

    @Override
    public void setPositiveText(final String text) {
        AlertDialogFragment alertDialogFragment = dialog;
        if (alertDialogFragment != null) {
            alertDialogFragment.positiveText = text;

        }
    }

    @Override
    public void setNegativeText(final String text) {
        AlertDialogFragment alertDialogFragment = dialog;
        if (alertDialogFragment != null) {
            alertDialogFragment.negativeText = text;

        }
    }

    @Override
    public void applyLayout() {
        AlertDialogFragment alertDialogFragment = dialog;
        if (alertDialogFragment != null) {
            alertDialogFragment.type = 2;

        }
        
        if (alertDialogFragment != null) {
            alertDialogFragment.layoutRes = R.layout.dialog_two_action;

        }
    }

    @Override
    public void setListener(final DialogListener listener) {
        AlertDialogFragment alertDialogFragment = dialog;
        if (alertDialogFragment != null) {
            // A listener that is not a TwoActionListener fails this cast with ClassCastException.
            alertDialogFragment.listener = (TwoActionListener) listener;
        }
    }

    @Override
    public void setButtonColor(final int colorSet) {
        AlertDialogFragment alertDialogFragment = dialog;
        if (alertDialogFragment != null) {
            alertDialogFragment.buttonColor = colorSet;
        }
    }
}
