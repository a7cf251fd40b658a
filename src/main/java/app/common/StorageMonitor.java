/*
 * Reads free space on the device data partition and shows storage dialogs. The two static readers
 * query StatFs directly, and showStorageError offers a jump to the system storage settings. Each
 * warning method shows its dialog once per instance, then calls the supplied function on every
 * later call. The same monitor must therefore be kept across calls for the warnings to stay
 * one-time. Every dialog is shown through the BaseActivity fragment manager, so the context passed
 * in must be a BaseActivity.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.StatFs;

import app.dialog.AlertDialogBuilder;
import app.base.BaseActivity;
import app.dialog.AlertDialogFragment;
import app.dialog.OneActionDialogBuilder;
import app.dialog.TwoActionDialogBuilder;
import app.dialog.TwoActionListener;
import com.oracle.aconex.R;

public final class StorageMonitor {

    /**
     * Both flags start true and are cleared by their warning method after its first call. They are
     * public, so callers can set them back to true to show a warning again.
     */
    public boolean shouldShowEightyPercentWarning = true;
    public boolean shouldShowNinetyPercentWarning = true;

    /**
     * Returns available storage on the data partition in bytes.
     */
    public static long getAvailableBytes() {
        StatFs data = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        // Free space is block size times the blocks available to the app; for example, 4096-byte
        // blocks with 1,000,000 available gives 4,096,000,000 bytes.
        long bytesAvailable = data.getBlockSizeLong() * data.getAvailableBlocksLong();
        String stringValue = String.valueOf(bytesAvailable);
        return bytesAvailable;
    }

    /**
     * Returns available storage as a percentage of the data partition's total size.
     */
    public static double getAvailablePercent() {
        long bytesAvailable = getAvailableBytes();
        // A second StatFs is built here for the total, so free and total space come from two
        // separate reads of the partition.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        long bytesTotal = statFs.getBlockSizeLong() * statFs.getBlockCountLong();
        // The cast to double keeps the ratio from truncating to 0 under long division; for
        // example, 16 GB free of 64 GB gives 0.25 * 100 = 25.0.
        double availableStoragePercentage = (bytesAvailable / (double) bytesTotal) * 100;
        String stringValue = String.valueOf(availableStoragePercentage);
        return availableStoragePercentage;
    }

    // -------------------------------------------------------------------------
    // Dialogs
    // -------------------------------------------------------------------------

    public static void showStorageError(final Context context, int layoutId) {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(new TwoActionDialogBuilder());
        // The int named layoutId is looked up as a string resource and used as the dialog title.
        alertDialogBuilder.setTitle(context.getResources().getString(layoutId));
        alertDialogBuilder.setMessage(context.getResources().getString(R.string.error_dialog_not_enough_storage_msg));
        alertDialogBuilder.setPositiveText(context.getResources().getString(R.string.device_settings));
        alertDialogBuilder.setNegativeText(context.getResources().getString(R.string.cancel_button_text));
        alertDialogBuilder.setListener(new TwoActionListener() {
            @Override
            public final void onNegative(AlertDialogFragment dialog) {
                dialog.dismiss();
            }

            @Override
            public final void onPositive(AlertDialogFragment dialog) {
                // Opens the system storage settings
                Intent intent = new Intent("android.settings.INTERNAL_STORAGE_SETTINGS");
                // The settings screen is started from the given context before dismissing, so the
                // dialog is closed when the user comes back.
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        androidx.fragment.app.DialogFragment alertDialog = alertDialogBuilder.build();
        // build may return null, in which case nothing is shown and no error is raised.
        if (alertDialog != null) {
            // This cast throws ClassCastException if the context is not a BaseActivity.
            alertDialog.show(((BaseActivity) context).getSupportFragmentManager(), "Download Error");
        }
    }

    public final void showNinetyPercentWarning(final Context context, kotlin.jvm.functions.Function0 function) {
        // On the first call the dialog gets a NoOpAction listener and function is not invoked at
        // all. Every later call skips the dialog and invokes function immediately.
        if (shouldShowNinetyPercentWarning) {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(new OneActionDialogBuilder());
            alertDialogBuilder.setTitle(context.getResources().getString(R.string.error_dialog_near_storage_limit_tilte));
            alertDialogBuilder.setMessage(context.getResources().getString(R.string.error_dialog_ninety_percent_storage_description));
            alertDialogBuilder.setSingleActionText(context.getString(R.string.ok));
            alertDialogBuilder.setListener(new NoOpAction());
            androidx.fragment.app.DialogFragment alertDialog = alertDialogBuilder.build();
            if (alertDialog != null) {
                alertDialog.show(((BaseActivity) context).getSupportFragmentManager(), "Storage Almost Full");
            }
            // The flag is cleared even when build returned null, so a failed build still uses up
            // the one-time warning.
            shouldShowNinetyPercentWarning = false;
        } else {
            function.invoke();
        }
    }

    public final void showEightyPercentWarning(final Context context, kotlin.jvm.functions.Function0 function) {
        // Unlike the ninety-percent warning, the first call hands function to a CallbackAction
        // listener instead of dropping it; later calls invoke it directly.
        if (shouldShowEightyPercentWarning) {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(new OneActionDialogBuilder());
            alertDialogBuilder.setTitle(context.getResources().getString(R.string.error_dialog_near_storage_limit_tilte));
            alertDialogBuilder.setMessage(context.getResources().getString(R.string.error_dialog_eighty_percent_storage_description));
            alertDialogBuilder.setSingleActionText(context.getString(R.string.ok));
            alertDialogBuilder.setListener(new CallbackAction(function));
            androidx.fragment.app.DialogFragment alertDialog = alertDialogBuilder.build();
            if (alertDialog != null) {
                alertDialog.show(((BaseActivity) context).getSupportFragmentManager(), "Storage Almost Full");
            }
            // Cleared after the show attempt whether or not a dialog was built, as in the
            // ninety-percent method.
            shouldShowEightyPercentWarning = false;
        } else {
            function.invoke();
        }
    }
}
