package app.base;

import android.content.Intent;

import com.oracle.aconex.ScreenBlurActivity;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class ScreenBlurSettingsAction implements DialogActionListener {
    public final ScreenBlurActivity screen;

    public ScreenBlurSettingsAction(ScreenBlurActivity screen) {
        this.screen = screen;
    }

    @Override
    public final void onAction(AlertDialogFragment dialog) {
        ScreenBlurActivity screen = this.screen;
        androidx.fragment.app.DialogFragment securityDialog = screen.securityDialog;
        if (securityDialog != null) {
            securityDialog.dismiss();
        }
        // Cleared even when it was already null, so no dismissed dialog stays referenced.
        screen.securityDialog = null;
        Intent t = new Intent("android.settings.SECURITY_SETTINGS");
        // Opens security settings with request code 1, then finishes this screen.
        androidx.core.app.ActivityCompat.a_3.b(screen, t, 1, null);
        screen.finish();
    }
}
