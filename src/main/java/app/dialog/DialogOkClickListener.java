/*
 * Click handler that routes to the dialog's listener field. Kind 0 calls onPositive; any other
 * kind casts that listener to DialogNegativeListener and calls its onNegative.
 */
package app.dialog;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

public final class DialogOkClickListener implements View.OnClickListener {

    /** 0: positive action, otherwise negative action. */
    public final int kind;
    public final AlertDialogFragment dialog;

    public DialogOkClickListener(AlertDialogFragment alertDialogFragment, int i) {
        this.kind = i;
        this.dialog = alertDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        final AlertDialogFragment alertDialogFragment = this.dialog;
        int defaultType = AlertDialogFragment.DEFAULT_TYPE;
        switch (i) {
            case 0:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                alertDialogFragment.listener.onPositive(alertDialogFragment);
                return;

            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // The field is typed TwoActionListener, so this cast succeeds only when the object
                // also implements DialogNegativeListener; otherwise it throws ClassCastException.
                final DialogNegativeListener negativeListener = (DialogNegativeListener) alertDialogFragment.listener;
                negativeListener.onNegative(alertDialogFragment);
                return;
        }
    }
}
