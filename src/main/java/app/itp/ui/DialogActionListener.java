/*
 * Click handler for buttons inside a dialog hosted by ItpRecordsFragment: every mode captures the
 * click, dismisses the dialog, then acts on the fragment. Mode 1 opens the add-attachment flow
 * with argument 5, while mode 0 and every other mode show the not-supported message.
 */
package app.itp.ui;

import android.app.Dialog;
import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

public final class DialogActionListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ItpRecordsFragment fragment;
    public final int mode;

    public DialogActionListener(Dialog dialog, ItpRecordsFragment fragment, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (mode){
            case 0:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // The dialog is dismissed before the fragment call, so it closes even if that call
                // throws.
                dialog.dismiss();
                fragment.showNotSupportedMessage();
                return;
            case 1:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                dialog.dismiss();
                fragment.openAddAttachment(5);
                return;
            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                dialog.dismiss();
                fragment.showNotSupportedMessage();
        }
    }
}
