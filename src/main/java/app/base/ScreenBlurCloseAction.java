/*
 * Dialog action that closes the dialog and opens the system security settings, leaving the
 * activity running.
 */
package app.base;

import android.content.Intent;

import com.oracle.aconex.ScreenBlurActivity;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class ScreenBlurCloseAction implements DialogActionListener {
    public final ScreenBlurActivity screen;

    public ScreenBlurCloseAction(ScreenBlurActivity screen) {
        this.screen = screen;
    }


    @Override
    public final void onAction(AlertDialogFragment dialog) {
        dialog.dismiss();
        Intent t = new Intent("android.settings.SECURITY_SETTINGS");
        // Request code 1 routes the result back to the activity's onActivityResult; the null
        // options bundle means default launch options.
        androidx.core.app.ActivityCompat.startActivityForResult(this.screen, t, 1, null);
    }
}
