package app.ui4;

import android.content.Context;

import androidx.appcompat.app.AlertController;

import com.oracle.aconex.R;

import app.base.DialogClickListener;

import app.activityresult2.LocationSettingsClickListener;

import mo.p_2;

import x7.DialogButtonClickListener;

public final class AlertDialogs {
    /**
     * The dialog is shown and also returned, so the caller can dismiss it later.
     */
    public static final androidx.appcompat.app.b_2 showUpdateDialog(Context context, String title, String message, p_2 onLater, final p_2 onUpdate) {
        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(context);
        builder.setTitle(title);
        AlertController.b_2 params = builder.a;
        params.f = message;
        builder.setNegativeButton(R.string.later, new DialogClickListener(onLater, 11));
        builder.setPositiveButton(R.string.update, new DialogButtonClickListener(onUpdate, 7));
        params.m = false;
        androidx.appcompat.app.b_2 dialog = builder.create();
        dialog.show();
        return dialog;
    }


    /**
     * Shows a single button and returns nothing, so the caller keeps no handle to the dialog.
     */
    public static final void showInfoDialog(Context context, String title, String message, String buttonTitle, p_2 onButtonClick) {
        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(context);
        builder.setTitle(title);
        AlertController.b_2 params = builder.a;
        params.f = message;
        builder.f(buttonTitle, new LocationSettingsClickListener(onButtonClick, 3));
        params.m = false;
        builder.create().show();
    }
}
