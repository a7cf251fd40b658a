/*
 * Handles dialog button presses for the lobby discovery fragment, choosing one of four behaviours
 * by the id fixed at construction. Id 0, and any id other than 1 to 3, closes the two-step
 * verification dialog. Id 1 sends SessionEventSingletonF and closes the SSO dialog. Id 2 clears
 * the static BaseActivity.checkInProgress flag and closes the logout dialog, and id 3 only sends
 * SessionEventSingletonC. Each branch first passes the click to HeapInternal's capture hook.
 */
package app.lobby.discovery;

import android.content.DialogInterface;

import com.heapanalytics.android.internal.HeapInternal;

import app.base.BaseActivity;
import app.scp.selection.SessionEvent;
import android.app.Dialog;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final LobbyDiscoveryFragment $owner;
    public final int classId;

    public DialogActionListener(LobbyDiscoveryFragment lobbyDiscoveryFragment, int i) {
        this.classId = i;
        this.$owner = lobbyDiscoveryFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.classId;
        LobbyDiscoveryFragment owner = this.$owner;
        switch (i2) {
            case 0:
                LobbyDiscoveryFragment.Companion companion = LobbyDiscoveryFragment.Companion;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
                // Dismisses the dialog held in the fragment's slot rather than the pressed one. It
                // then nulls the slot, so later null checks treat the dialog as gone.
                Dialog dialogHandle = owner.getTwoSvDialog();
                if (dialogHandle != null) {
                    dialogHandle.dismiss();
                }
                owner.setTwoSvDialog(null);
                return;
            case 1:
                LobbyDiscoveryFragment.Companion companion2 = LobbyDiscoveryFragment.Companion;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
                owner.dispatchEvent(SessionEvent.SessionEventSingletonF.INSTANCE);
                // The event goes out first. The pressed dialog itself is dismissed next, and then
                // the fragment's SSO slot is cleared.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                owner.setSsoDialog(null);
                return;
            case 2:
                LobbyDiscoveryFragment.Companion companion3 = LobbyDiscoveryFragment.Companion;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
                // The shared static flag is reset before anything else, so it ends up false even
                // when no logout dialog is stored.
                BaseActivity.checkInProgress = false;
                Dialog dialogHandle2 = owner.getLogoutDialog();
                if (dialogHandle2 != null) {
                    dialogHandle2.dismiss();
                }
                owner.setLogoutDialog(null);
                return;
            case 3:
                LobbyDiscoveryFragment.Companion companion4 = LobbyDiscoveryFragment.Companion;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
                // Dismisses nothing and clears no dialog slot.
                owner.dispatchEvent(SessionEvent.SessionEventSingletonC.INSTANCE);
                return;
            default:
                // Same steps as case 0.
                LobbyDiscoveryFragment.Companion companion5 = LobbyDiscoveryFragment.Companion;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
                Dialog dialogHandle3 = owner.getTwoSvDialog();
                if (dialogHandle3 != null) {
                    dialogHandle3.dismiss();
                }
                owner.setTwoSvDialog(null);
                return;
        }
    }
}
