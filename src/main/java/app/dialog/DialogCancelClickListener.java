/*
 * Click handler for the cancel-position button. Kind 0 sends the click to the two-action
 * listener's onNegative; any other kind goes to actionListener.onAction.
 */
package app.dialog;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

public final class DialogCancelClickListener implements View.OnClickListener {

    /** 0: negative action of a two-action dialog, otherwise the single action. */
    public final int kind;
    public final AlertDialogFragment dialog;

    public DialogCancelClickListener(AlertDialogFragment alertDialogFragment, int i) {
        this.kind = i;
        this.dialog = alertDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        final AlertDialogFragment alertDialogFragment = this.dialog;
        int defaultType = AlertDialogFragment.DEFAULT_TYPE;
        // The click is recorded through HeapInternal before the listener runs. If the listener
        // field for the chosen kind is null, the call throws NullPointerException.
        switch (i) {
            case 0:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                alertDialogFragment.listener.onNegative(alertDialogFragment);
                return;

            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                alertDialogFragment.actionListener.onAction(alertDialogFragment);
                return;
        }
    }
}
