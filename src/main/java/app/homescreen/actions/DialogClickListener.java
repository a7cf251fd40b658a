/*
 * Closes one of the settings screen's dialogs after a button press and clears the fragment's
 * reference to it. The integer `which`, fixed when the listener is built, decides which dialog is
 * closed and what follows. Kinds 0 and 1 close the sync dialog that the owner fragment holds, and
 * kind 1 also hides progress. Kind 2 and every other value close the clicked dialog, drop the
 * logout dialog reference and re-enable the host's bottom navigation. Each branch first reports
 * the click to Heap analytics, and onCancel routes into onClick, so a cancel runs the same branch
 * as a press.
 */
package app.homescreen.actions;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import android.app.Dialog;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.homescreen.HomeScreenActivity;
import com.oracle.aconex.homescreen.SettingsScreenFragment;

/**
 * Handles a dialog button click on the settings screen; {@code which} selects the handling.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {

    /**
     * Chooses the branch in onClick. Values 0 and 1 act on the sync dialog; 2 and any other value
     * act on the logout dialog.
     */
    public final int which;
    public final SettingsScreenFragment owner;

    public DialogClickListener(SettingsScreenFragment owner, int which) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        HomeScreenActivity activity = null;
        switch (which) {
            case 0: {
                SettingsScreenFragment.Companion companion = SettingsScreenFragment.Companion;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, i);
                // The sync dialog is read from the owner, not taken from the callback argument,
                // and it may already be null. The reference is cleared afterwards so the fragment
                // does not keep a dismissed dialog.
                Dialog syncDialog = owner.getSyncDialog();
                if (syncDialog != null) {
                    syncDialog.dismiss();
                }

                owner.setSyncDialog(null);
                break;
            }
            case 1: {
                SettingsScreenFragment.Companion companion = SettingsScreenFragment.Companion;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, i);
                Dialog syncDialog = owner.getSyncDialog();
                if (syncDialog != null) {
                    syncDialog.dismiss();
                }

                owner.setSyncDialog(null);
                // Of all the kinds, only kind 1 also hides the fragment's progress indicator.
                owner.hideProgress();
                break;
            }
            case 2: {
                SettingsScreenFragment.Companion companion = SettingsScreenFragment.Companion;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, i);
                // Here the dialog passed to the callback is closed, rather than one looked up on
                // the owner.
                dialog.dismiss();
                owner.setLogoutDialog(null);
                // requireActivity throws if the fragment is no longer attached. The bottom
                // navigation is re-enabled only when the host is a HomeScreenActivity; any other
                // host is left as it is.
                FragmentActivity hostActivity = owner.requireActivity();
                if (hostActivity instanceof HomeScreenActivity) {
                    activity = (HomeScreenActivity) hostActivity;
                }

                if (activity != null) {
                    activity.enableBottomNavItems();
                }
                break;
            }
            // Any kind other than 0, 1 or 2 runs the same steps as kind 2.
            default: {
                SettingsScreenFragment.Companion companion = SettingsScreenFragment.Companion;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, i);
                dialog.dismiss();
                owner.setLogoutDialog(null);
                FragmentActivity hostActivity = owner.requireActivity();
                if (hostActivity instanceof HomeScreenActivity) {
                    activity = (HomeScreenActivity) hostActivity;
                }

                if (activity != null) {
                    activity.enableBottomNavItems();
                }
                break;
            }
        }
    }


    /**
     * A cancelled logout prompt (kind 3) is handled like its cancel button.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        // BUTTON_NEGATIVE only becomes the button index passed to the analytics capture. The
        // branch that runs still depends on the stored `which`.
        onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
    }
}
