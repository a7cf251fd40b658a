package app.ui4;

import android.content.Context;

import androidx.appcompat.app.AlertController;

import com.oracle.aconex.R;

import app.base.DialogClickListener;

import app.activityresult2.LocationSettingsClickListener;

import kotlin.jvm.functions.Function2;

import x7.DialogButtonClickListener;

public final class AlertDialogs {
    /**
     * The dialog is shown and also returned, so the caller can dismiss it later.
     */
    public static final androidx.appcompat.app.AlertDialog showUpdateDialog(Context context, String title, String message, Function2 onLater, final Function2 onUpdate) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setTitle(title);
        AlertController.b_2 params = builder.a;
        params.f = message;
        builder.setNegativeButton(R.string.later, new DialogClickListener(onLater, 11));
        builder.setPositiveButton(R.string.update, new DialogButtonClickListener(onUpdate, 7));
        params.m = false;
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }


    /**
     * Shows a single button and returns nothing, so the caller keeps no handle to the dialog.
     */
    public static final void showInfoDialog(Context context, String title, String message, String buttonTitle, Function2 onButtonClick) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setTitle(title);
        AlertController.b_2 params = builder.a;
        params.f = message;
        builder.f(buttonTitle, new LocationSettingsClickListener(onButtonClick, 3));
        params.m = false;
        builder.create().show();
    }
}
