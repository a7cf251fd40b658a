/*
 * Shows a single, blocking alert over a blurred screen, with the title and message taken from the
 * launching intent. When the intent carries the settings-navigation extra, the dialog offers a
 * device-settings action, dims and blurs what is behind it, and is kept in the alertDialog field.
 * Otherwise it offers a plain OK action that closes the screen, and the field stays null. On
 * resume, an encryption check that passes finishes the screen, but only in the settings flow,
 * because that is the only flow that sets the field. Any activity result also ends the screen.
 */
package com.oracle.aconex;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import app.base.ScreenBlurCloseAction;
import app.base.ScreenBlurSettingsAction;
import app.common.EncryptionDialogHelper;
import app.dialog.AlertDialogFragment;
import app.dialog.OneActionDialogBuilder;
import app.tasks.SettingsHostActivity;

import com.heapanalytics.android.internal.HeapInternal;

import app.dialog.AlertDialogBuilder;

public final class ScreenBlurActivity extends SettingsHostActivity
{
    public static final int REQUEST_CODE = 0;
    /**
     * Set only in the settings branch of onCreate; onResume relies on it being non-null to know
     * that the settings dialog is the one showing.
     */
    public AlertDialogFragment alertDialog;

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState)
    {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_blur);
        // Only the presence of the key is checked, not its value, so even a false or null value
        // selects the settings flow.
        if (getIntent().hasExtra("SEC_SHOULD_NAVIGATE_TO_SETTINGS"))
        {
            final AlertDialogBuilder builder = new AlertDialogBuilder(new OneActionDialogBuilder());
            // String.valueOf on a null Object yields the four-letter text "null", so a missing
            // extra or a missing bundle shows that word instead of failing.
            builder.setTitle(String.valueOf(
                    getIntent().getExtras() == null ? null : getIntent().getExtras().get("TITLE")
            ));
            builder.setMessage(String.valueOf(
                    getIntent().getExtras() == null ? null : getIntent().getExtras().get("MESSAGE")
            ));
            builder.setSingleActionText(getString(R.string.device_settings));
            builder.setListener(new ScreenBlurSettingsAction(this));
            alertDialog = builder.build();
            if (alertDialog != null)
                alertDialog.setCancelable(false);
            final WindowManager.LayoutParams layoutParams;
            // Each window step checks the dialog and its window again, so dimming to 0.7 and the
            // blur flag are applied only if the dialog already has a window at this point, and are
            // skipped silently otherwise.
            if (alertDialog != null && alertDialog.getDialog() != null && alertDialog.getDialog().getWindow() != null)
                layoutParams = alertDialog.getDialog().getWindow().getAttributes();
            else
                layoutParams = null;
            if (layoutParams != null)
                layoutParams.dimAmount = 0.7f;
            if (alertDialog != null && alertDialog.getDialog() != null && alertDialog.getDialog().getWindow() != null)
               alertDialog.getDialog().getWindow().setAttributes(layoutParams);
            if (alertDialog != null && alertDialog.getDialog() != null)
            {
               Window window = alertDialog.getDialog().getWindow();
               if (window != null) {
                  window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
               }
            }
            if (alertDialog == null) return;
            // The settings branch returns here so that the OK dialog below is not shown as well.
            alertDialog.show(getSupportFragmentManager(), getString(R.string.encryption));
            return;
        }

        // The fallback dialog is held in a local variable only, so onResume never closes this
        // flow; its close action is left to ScreenBlurCloseAction.
        final AlertDialogBuilder builder = new AlertDialogBuilder(new OneActionDialogBuilder());
        builder.setTitle(String.valueOf(
                getIntent().getExtras() == null ? null : getIntent().getExtras().get("TITLE")
        ));
        builder.setMessage(String.valueOf(
                getIntent().getExtras() == null ? null : getIntent().getExtras().get("MESSAGE")
        ));

        builder.setSingleActionText(getString(R.string.ok));
        builder.setListener(new ScreenBlurCloseAction(this));
        final AlertDialogFragment serverErrorDialogFragment = builder.build();
        if (serverErrorDialogFragment == null) return;
        serverErrorDialogFragment.show(getSupportFragmentManager(), getString(R.string.encryption));
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The request and result codes are ignored: coming back from any started activity ends
        // this screen.
        finish();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        final EncryptionDialogHelper encryptionDialogHelper = new EncryptionDialogHelper();
        getLayoutInflater();
        // The false argument is passed through to the helper unchanged. Clearing the field before
        // finish keeps a later resume from running this branch again.
        if (encryptionDialogHelper.checkEncryption(this, false) && alertDialog != null)
        {
            alertDialog = null;
            finish();
        }
    }
}
