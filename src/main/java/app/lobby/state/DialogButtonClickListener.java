/*
 * Handles dialog buttons for a LobbyDiscoveryFragment, with action choosing among seven effects. 0
 * closes the confirm dialog, 1 and 2 the network-error dialog, and 3 the SSL-error dialog after
 * lowering BaseActivity.checkInProgress; each clears the fragment's stored reference after
 * dismissing. 4 and 5 send a session event and close the clicked dialog. Any other value, such as
 * the 6 that MainMenuClickListener uses for its logout button, dispatches AuthErrorType.NONE.
 */
package app.lobby.state;

import android.content.DialogInterface;

import com.heapanalytics.android.internal.HeapInternal;

import app.base.BaseActivity;
import app.scp.selection.AuthErrorType;
import app.scp.selection.SessionEvent;
import android.app.Dialog;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final LobbyDiscoveryFragment fragment;

    public DialogButtonClickListener(LobbyDiscoveryFragment fragment2, int i) {
        this.action = i;
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
        switch (i2) {
            case 0: {
                Dialog dialog = this.fragment.getConfirmDialog();
                // Guarded because the stored dialog may already have been cleared to null.
                if (dialog != null) {
                    dialog.dismiss();
                }
                this.fragment.setConfirmDialog(null);
                return;
            }
            case 1: {
                Dialog dialog = this.fragment.getNetworkErrorDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                this.fragment.setNetworkErrorDialog(null);
                return;
            }
            case 2: {
                Dialog dialog = this.fragment.getNetworkErrorDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                this.fragment.setNetworkErrorDialog(null);
                return;
            }
            case 3: {
                BaseActivity.checkInProgress = false;
                Dialog dialog = this.fragment.getSslErrorDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                this.fragment.setSslErrorDialog(null);
                return;
            }
            case 4:
                // The event is sent before the dialog closes. Here the dialog passed to onClick is
                // dismissed instead of a stored one, and the stored timeout-dialog reference is
                // cleared afterwards.
                this.fragment.sendEvent(SessionEvent.SessionEventSingletonC.INSTANCE);
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                this.fragment.setTimeoutDialog(null);
                return;
            case 5:
                this.fragment.sendEvent(SessionEvent.SessionEventSingletonE.INSTANCE);
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                this.fragment.setTimeoutDialog(null);
                return;
            default:
                // This branch dismisses nothing and touches no stored dialog reference.
                this.fragment.dispatchError(AuthErrorType.NONE);
                return;
        }
    }
}
