/*
 * Builds and shows two non-cancelable alert dialogs whose buttons hand clicks to the caller's
 * Kotlin callbacks through listener wrappers.
 */
package app.ui4;

import android.content.Context;

import com.oracle.aconex.R;

import app.base.DialogClickListener;

import app.activityresult2.LocationSettingsClickListener;

import kotlin.jvm.functions.Function2;

public final class AlertDialogs {
    /**
     * Later is the negative button and Update the positive. The dialog is already showing when
     * returned, so the caller can keep it and dismiss it later.
     */
    public static final androidx.appcompat.app.AlertDialog showUpdateDialog(Context context, String title, String message, Function2 onLater, final Function2 onUpdate) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton(R.string.later, new DialogClickListener(onLater, 11));
        builder.setPositiveButton(R.string.update, new LocationSettingsClickListener(onUpdate, 7));
        // Back presses and outside taps do not close the dialog, so a button must be chosen.
        builder.setCancelable(false);
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }


    /**
     * Single-button variant; the dialog is not returned.
     */
    public static final void showInfoDialog(Context context, String title, String message, String buttonTitle, Function2 onButtonClick) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(buttonTitle, new LocationSettingsClickListener(onButtonClick, 3));
        builder.setCancelable(false);
        builder.create().show();
    }
}
