/*
 * Button action for the encryption dialog: it dismisses the dialog, finishes the hosting activity,
 * and then opens the system security settings screen.
 */
package app.common;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class OpenSecuritySettingsAction implements DialogActionListener {

    public final AppCompatActivity activity;
    public final EncryptionDialogHelper encryptionHelper;

    public OpenSecuritySettingsAction(AppCompatActivity activity, EncryptionDialogHelper encryptionHelper) {
        this.activity = activity;
        this.encryptionHelper = encryptionHelper;
    }

    @Override
    public void onAction(AlertDialogFragment dialog) {
        dialog.dismiss();
        this.activity.finish();
        this.encryptionHelper.getClass();
        Intent intent = new Intent("android.settings.SECURITY_SETTINGS");
        // The settings screen starts in a new task that clears the old one, and it is launched
        // through ActivityCompat with request code 1.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        androidx.core.app.ActivityCompat.startActivityForResult(this.activity, intent, 1, null);
    }
}
