/*
 * Checks that device storage is encrypted and the lock screen is secure, and otherwise tells the
 * user what to change. checkEncryption reads the encryption status from DevicePolicyManager, picks
 * a title and message, and passes them to showEncryptionDialog, returning true only on the one
 * passing path. showEncryptionDialog either hands the title and message to ScreenBlurActivity in a
 * fresh task, or shows a non-cancelable single-button dialog whose button runs
 * OpenSecuritySettingsAction, which receives this helper.
 */
package app.common;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.oracle.aconex.R;
import com.oracle.aconex.ScreenBlurActivity;

import app.dialog.AlertDialogBuilder;
import app.dialog.OneActionDialogBuilder;

public final class EncryptionDialogHelper {

    public final void showEncryptionDialog(AppCompatActivity activity, String message, String title, boolean shouldNavigateToSettings) {
        // When navigation is requested, no dialog is built here. The flags start
        // ScreenBlurActivity in a new task and clear the existing one, and the method returns at
        // once.
        if (shouldNavigateToSettings) {
            Intent intent = new Intent(activity, ScreenBlurActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("SEC_SHOULD_NAVIGATE_TO_SETTINGS", true);
            intent.putExtra("TITLE", title);
            intent.putExtra("MESSAGE", message);
            activity.startActivity(intent);
            return;
        }

        AlertDialogBuilder builder = new AlertDialogBuilder(new OneActionDialogBuilder());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setSingleActionText(activity.getString(R.string.device_settings));
        builder.setListener(new OpenSecuritySettingsAction(activity, this));
        DialogFragment dialog = builder.build();

        // showNow commits the fragment synchronously, so getDialog below already returns the
        // created dialog. setCancelable(false) stops the user from dismissing it with back presses
        // or outside taps.
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.showNow(activity.getSupportFragmentManager(), activity.getString(R.string.encryption));
        }
        // The window's own attributes are fetched, set to a dim amount of 0.7 and written back
        // with setAttributes so the change reaches the window. Each step is skipped when the
        // dialog or its window is null.
        WindowManager.LayoutParams lp = null;
        Dialog dialogObj = dialog != null ? dialog.getDialog() : null;
        Window window = dialogObj != null ? dialogObj.getWindow() : null;
        if (window != null) {
            lp = window.getAttributes();
        }
        if (lp != null) {
            lp.dimAmount = 0.7f;
        }
        Dialog dialogObj2 = dialog != null ? dialog.getDialog() : null;
        Window window2 = dialogObj2 != null ? dialogObj2.getWindow() : null;
        if (window2 != null) {
            window2.setAttributes(lp);
        }
        Dialog dialogObj3 = dialog != null ? dialog.getDialog() : null;
        Window window3 = dialogObj3 != null ? dialogObj3.getWindow() : null;
        if (window3 != null) {
            window3.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        }
    }

    public final boolean checkEncryption(AppCompatActivity activity, boolean shouldNavigateToSettings) {
        DevicePolicyManager dpm = (DevicePolicyManager) activity.getSystemService("device_policy");
        int status = dpm.getStorageEncryptionStatus();
        String message;
        String title;
        switch (status) {
            // encryption unsupported
            case 0:
                message = activity.getString(R.string.does_not_support_encryption);
                title = activity.getString(R.string.incompatible_device);
                showEncryptionDialog(activity, message, title, shouldNavigateToSettings);
                return false;
            // Statuses 1 and 2 (inactive and activating in DevicePolicyManager) get the same
            // prompt to encrypt as any unknown value reaching default.
            case 1:
            case 2:
                message = activity.getString(R.string.encrypt_the_device);
                title = activity.getString(R.string.encryption);
                showEncryptionDialog(activity, message, title, shouldNavigateToSettings);
                return false;
            // encryption active; a secure lock screen is also required
            case 3:
            case 4:
            case 5:
                KeyguardManager km = (KeyguardManager) activity.getSystemService("keyguard");
                // Encryption alone is not enough: with no secure keyguard, the user is asked for a
                // passcode instead, so a true result needs both conditions.
                if (km.isKeyguardSecure()) {
                    return true;
                }
                message = activity.getString(R.string.provide_passcode);
                title = activity.getString(R.string.passcode);
                showEncryptionDialog(activity, message, title, shouldNavigateToSettings);
                return false;
            default:
                message = activity.getString(R.string.encrypt_the_device);
                title = activity.getString(R.string.encryption);
                showEncryptionDialog(activity, message, title, shouldNavigateToSettings);
                return false;
        }
    }
}
