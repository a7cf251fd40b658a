/*
 * Handles a dialog button click by logging it to the analytics library, opening the store listing
 * because the flag is true, dismissing the dialog if present and clearing the activity's
 * hardUpgradeDialog field.
 */
package app.base;

import android.content.DialogInterface;
import android.content.Intent;

import com.heapanalytics.android.internal.HeapInternal;

public final class UpdateRetryClickListener implements DialogInterface.OnClickListener {
    public final boolean shouldOpenStore;
    public final BaseActivity activity;

    public UpdateRetryClickListener(BaseActivity activity) {
        shouldOpenStore = true;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The analytics capture runs first, before any navigation starts.
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which);
        if (shouldOpenStore) {
            activity.openUrl("https://play.google.com/store/apps/details?id=com.example.app");
        } else {
            activity.startActivity(new Intent("android.settings.SYSTEM_UPDATE_SETTINGS"));
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        // Cleared even when dialog is null.
        activity.hardUpgradeDialog = null;
    }
}
