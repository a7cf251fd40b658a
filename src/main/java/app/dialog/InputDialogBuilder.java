/*
 * Configures an input dialog. setListener stores the given listener as the fragment's
 * inputListener, cast to DialogInputListener.
 */
package app.dialog;

public final class InputDialogBuilder extends DialogBuilder {

    @Override
    public void setSingleActionText(String singleText) {

    }

    @Override
    public void setPositiveText(final String text) {
    }

    @Override
    public void setNegativeText(final String text) {
    }

    @Override
    public void applyLayout() {
    }

    @Override
    public void setListener(final DialogListener listener) {
        AlertDialogFragment alertDialogFragment = dialog;
        if (alertDialogFragment != null) {
            // A listener of any other type fails this cast with ClassCastException.
            alertDialogFragment.inputListener = (DialogInputListener) listener;
        }
    }

    @Override
    public void setButtonColor(final int colorSet) {
    }
}
