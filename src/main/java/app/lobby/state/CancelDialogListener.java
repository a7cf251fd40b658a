package app.lobby.state;

import android.content.DialogInterface;

import com.heapanalytics.android.internal.HeapInternal;

/**
 * Negative button of the project-list user-switch alert: closes the alert and keeps the screen
 * as it is.
 */
public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public final ProjectSelectionFragment host;

    public CancelDialogListener(final ProjectSelectionFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which);
        if (dialog != null) {
            dialog.dismiss();
        }
        // Cleared so the next alert builds a fresh dialog.
        host.setAlertDialog(null);
    }
}
