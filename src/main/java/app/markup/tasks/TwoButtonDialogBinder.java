/*
 * Fills an ActionDialogFragment for the two-button layout; each setter does nothing while fragment
 * is null, and the values take effect when the fragment builds its view.
 */
package app.markup.tasks;

import com.oracle.aconex.R;

public final class TwoButtonDialogBinder extends DialogBinder {

    @Override
    public void setListener(DialogCallback listener) {
        if (fragment != null) {
            fragment.listener = listener;
        }
    }

    @Override
    public void setCancelText(String text) {
        if (fragment != null) {
            fragment.cancelText = text;
        }
    }

    @Override
    public void setOkText(String text) {
        if (fragment != null) {
            fragment.okText = text;
        }
    }

    /**
     * Sets buttonMode 2 and the two-action layout, which onCreateView reads, so this must run
     * before the fragment's view is created.
     */
    public final void useTwoButtons() {
        if (fragment != null) {
            fragment.buttonMode = 2;
        }

        if (fragment != null) {
            fragment.layoutRes = R.layout.dialog_two_action;
        }
    }

}
