/*
 * Key listener for dialogs that takes a mode, but every mode behaves the same: the back key
 * dismisses the dialog and true is returned.
 */
package app.issues.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    /**
     * mode only picks a switch branch, and 0, 1 and any other value run identical code, so the
     * value has no visible effect.
     */
    public final int mode;

    public BackKeyDismissListener(int i) {
        this.mode = i;
    }

    // Each dialog closes on the back key and consumes every key event
    @Override
    public final boolean onKey(DialogInterface dialog, int i, KeyEvent keyEvent) {
        switch (this.mode) {
            case 0:
                {
                    // The event's action is not checked, so any back-key event dismisses the
                    // dialog, whether it is the press or the release.
                    if (i == KeyEvent.KEYCODE_BACK) {
                        dialog.dismiss();
                    }
                    return true;
                }
            case 1:
                {
                    if (i == KeyEvent.KEYCODE_BACK) {
                        dialog.dismiss();
                    }
                    return true;
                }
            default:
                {
                    if (i == KeyEvent.KEYCODE_BACK) {
                        dialog.dismiss();
                    }
                    return true;
                }
        }
    }
}
