/*
 * Closes one of two dialogs owned by a LobbyDiscoveryFragment when a dialog button is clicked:
 * action 0 targets the info dialog and every other value the network-error dialog.
 */
package app.lobby.state;

import android.content.DialogInterface;

import com.heapanalytics.android.internal.HeapInternal;

import android.app.Dialog;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final LobbyDiscoveryFragment fragment;

    public DismissDialogClickListener(LobbyDiscoveryFragment fragment2, int i) {
        this.action = i;
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialogInterface, i);
        switch (i2) {
            case 0: {
                Dialog dialog = this.fragment.getInfoDialog();
                // The stored dialog may be null; after any dismiss the fragment's reference is set
                // to null, so it no longer holds the closed dialog.
                if (dialog != null) {
                    dialog.dismiss();
                }
                this.fragment.setInfoDialog(null);
                return;
            }
            default: {
                Dialog dialog = this.fragment.getNetworkErrorDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                this.fragment.setNetworkErrorDialog(null);
                return;
            }
        }
    }
}
