/*
 * Handles dialog button presses for the lobby discovery fragment by the id given at construction.
 * Id 0 closes the two-step verification dialog, 1 sends SessionEventSingletonD, 2 clears
 * BaseActivity.checkInProgress and closes the logout dialog, and any other id closes the version
 * dialog. Closing means dismissing the dialog stored in the fragment, if there is one, and nulling
 * that slot. The click is passed to HeapInternal's capture hook before each action.
 */
package app.lobby.discovery;

import android.content.DialogInterface;

import com.heapanalytics.android.internal.HeapInternal;

import app.base.BaseActivity;
import app.scp.selection.SessionEvent;
import android.app.Dialog;

public final class DialogCloseListener implements DialogInterface.OnClickListener {
    public final LobbyDiscoveryFragment $owner;
    public final int classId;

    public DialogCloseListener(LobbyDiscoveryFragment lobbyDiscoveryFragment, int i) {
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
                Dialog dialogHandle = owner.getTwoSvDialog();
                if (dialogHandle != null) {
                    dialogHandle.dismiss();
                }
                owner.setTwoSvDialog(null);
                return;
            case 1:
                LobbyDiscoveryFragment.Companion companion2 = LobbyDiscoveryFragment.Companion;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
                // Sends the event only; no dialog is dismissed and no slot is cleared.
                owner.dispatchEvent(SessionEvent.SessionEventSingletonD.INSTANCE);
                return;
            case 2:
                LobbyDiscoveryFragment.Companion companion3 = LobbyDiscoveryFragment.Companion;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
                // The static flag is reset first, so it is false afterwards even when the logout
                // slot is already empty.
                BaseActivity.checkInProgress = false;
                Dialog dialogHandle2 = owner.getLogoutDialog();
                if (dialogHandle2 != null) {
                    dialogHandle2.dismiss();
                }
                owner.setLogoutDialog(null);
                return;
            default:
                LobbyDiscoveryFragment.Companion companion4 = LobbyDiscoveryFragment.Companion;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
                // Ids 3 and above, and negative ids, all land here.
                Dialog dialogHandle3 = owner.getVersionDialog();
                if (dialogHandle3 != null) {
                    dialogHandle3.dismiss();
                }
                owner.setVersionDialog(null);
                return;
        }
    }
}
