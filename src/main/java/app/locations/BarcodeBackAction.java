/*
 * Dialog action that dismisses the alert dialog it receives and then sends the scanning activity
 * back, as if the back key were pressed.
 */
package app.locations;

import com.oracle.aconex.dashboard.locations.ShortcutBarcodeScanningActivity;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class BarcodeBackAction implements DialogActionListener {
    public final ShortcutBarcodeScanningActivity activity;

    public BarcodeBackAction(ShortcutBarcodeScanningActivity shortcutBarcodeScanningActivity) {
        this.activity = shortcutBarcodeScanningActivity;
    }

    @Override // app.dialog.DialogActionListener
    public final void onAction(AlertDialogFragment alertDialogFragment) {
        // The dialog is dismissed first, so it is gone before the activity handles back.
        alertDialogFragment.dismiss();
        this.activity.onBackPressed();
    }
}
