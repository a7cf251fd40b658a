/*
 * Handles buttons of dialogs owned by a LobbyDiscoveryFragment, with action choosing the effect: 0
 * and 1 both close the network-error dialog, 2 closes the SSL-error dialog, 3 sends one singleton
 * session event and every other value sends another. Closing means dismissing the stored dialog if
 * there is one, then clearing the fragment's reference to it.
 */
package app.lobby.state;

import android.content.DialogInterface;

import com.heapanalytics.android.internal.HeapInternal;

import app.base.BaseActivity;
import app.scp.selection.SessionEvent;
import android.app.Dialog;

public final class DialogActionClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final LobbyDiscoveryFragment fragment;

    public DialogActionClickListener(LobbyDiscoveryFragment fragment2, int i) {
        this.action = i;
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
        switch (i2) {
            case 0: {
                Dialog dialog = this.fragment.getNetworkErrorDialog();
                // The stored dialog may already be null, so dismiss is guarded, and the reference
                // is cleared either way.
                if (dialog != null) {
                    dialog.dismiss();
                }
                this.fragment.setNetworkErrorDialog(null);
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
                // The shared BaseActivity flag is lowered before the SSL dialog is closed.
                BaseActivity.checkInProgress = false;
                Dialog dialog = this.fragment.getSslErrorDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                this.fragment.setSslErrorDialog(null);
                return;
            }
            case 3:
                this.fragment.sendEvent(SessionEvent.SessionEventSingletonD.INSTANCE);
                return;
            default:
                this.fragment.sendEvent(SessionEvent.SessionEventSingletonF.INSTANCE);
                return;
        }
    }
}
