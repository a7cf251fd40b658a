/*
 * Runs when the settings screen's confirmation dialog is clicked: it dismisses the dialog, clears
 * the fragment's logout-dialog reference, turns the host's bottom navigation back on and asks the
 * host to show unsaved records for the stored position.
 */
package app.homescreen.actions;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.homescreen.HomeScreenActivity;
import com.oracle.aconex.homescreen.SettingsScreenFragment;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final SettingsScreenFragment fragment;
    public final int position;

    public DialogConfirmListener(SettingsScreenFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    /**
     * The which argument only goes to the analytics capture, so every button routed here takes the
     * same path.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingsScreenFragment.Companion companion = SettingsScreenFragment.Companion;
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which);

        dialog.dismiss();
        SettingsScreenFragment settingsScreenFragment = this.fragment;
        settingsScreenFragment.setLogoutDialog(null);
        // requireActivity throws IllegalStateException when the fragment is detached; both host
        // casts give null for other activity types, and that step is then skipped.
        FragmentActivity requiredActivity = settingsScreenFragment.requireActivity();
        HomeScreenActivity homeScreenActivity = requiredActivity instanceof HomeScreenActivity ? (HomeScreenActivity) requiredActivity : null;
        if (homeScreenActivity != null) {
            homeScreenActivity.enableBottomNavItems();
        }
        FragmentActivity activity = settingsScreenFragment.getActivity();
        HomeScreenListener homeScreenListener = activity instanceof HomeScreenListener ? (HomeScreenListener) activity : null;
        if (homeScreenListener != null) {
            homeScreenListener.showUnsavedRecords(this.position);
        }
    }
}
