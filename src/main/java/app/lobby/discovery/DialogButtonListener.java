/*
 * Handles dialog button presses for the lobby discovery fragment by the id given at construction.
 * Ids 0 and 1 close the two-step verification dialog, and id 2 closes the network dialog; each
 * dismisses the fragment's stored dialog and nulls its slot. Id 3 sends SessionEventSingletonE,
 * dismisses the pressed dialog and clears the SSO slot. Any other id calls
 * showErrorResult(AuthErrorType.NONE), as with the 4 that ActionClickListener passes for its
 * logout prompt's confirm button. Every branch first hands the click to HeapInternal's capture
 * hook.
 */
package app.lobby.discovery;

import android.content.DialogInterface;

import com.heapanalytics.android.internal.HeapInternal;

import app.scp.selection.AuthErrorType;
import app.scp.selection.SessionEvent;
import android.app.Dialog;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final LobbyDiscoveryFragment $owner;
    public final int classId;

    public DialogButtonListener(LobbyDiscoveryFragment lobbyDiscoveryFragment, int i) {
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
                // The null check covers a slot already cleared by an earlier press; the slot is
                // nulled either way.
                Dialog dialogHandle = owner.getTwoSvDialog();
                if (dialogHandle != null) {
                    dialogHandle.dismiss();
                }
                owner.setTwoSvDialog(null);
                return;
            case 1:
                LobbyDiscoveryFragment.Companion companion2 = LobbyDiscoveryFragment.Companion;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
                // Same steps as case 0.
                Dialog dialogHandle2 = owner.getTwoSvDialog();
                if (dialogHandle2 != null) {
                    dialogHandle2.dismiss();
                }
                owner.setTwoSvDialog(null);
                return;
            case 2:
                LobbyDiscoveryFragment.Companion companion3 = LobbyDiscoveryFragment.Companion;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
                Dialog dialogHandle3 = owner.getNetworkDialog();
                if (dialogHandle3 != null) {
                    dialogHandle3.dismiss();
                }
                owner.setNetworkDialog(null);
                return;
            case 3:
                LobbyDiscoveryFragment.Companion companion4 = LobbyDiscoveryFragment.Companion;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
                // The event is sent before the pressed dialog is closed and the SSO slot cleared.
                owner.dispatchEvent(SessionEvent.SessionEventSingletonE.INSTANCE);
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                owner.setSsoDialog(null);
                return;
            default:
                LobbyDiscoveryFragment.Companion companion5 = LobbyDiscoveryFragment.Companion;
                HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
                // No dialog is dismissed or slot cleared here; the press reaches the fragment only
                // through showErrorResult.
                owner.showErrorResult(AuthErrorType.NONE);
                return;
        }
    }
}
