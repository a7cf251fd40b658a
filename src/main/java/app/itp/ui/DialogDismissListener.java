/*
 * Click listener for the two choices in an options dialog on the records screen. It records the
 * click with HeapInternal, dismisses the dialog and then asks the fragment to open the
 * add-attachment flow, passing 1 for option 0 and 3 for any other option.
 */
package app.itp.ui;

import android.app.Dialog;
import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * 0 maps to openAddAttachment(1); every other value maps to openAddAttachment(3), so there are
     * only two outcomes.
     */
    public final int option;
    public final Dialog optionsDialog;
    public final ItpRecordsFragment fragment;

    public DialogDismissListener(Dialog dialog, ItpRecordsFragment itpRecordsFragment, int i) {
        this.option = i;
        this.optionsDialog = dialog;
        this.fragment = itpRecordsFragment;
    }

    @Override
    public final void onClick(View view) {
        int option = this.option;
        ItpRecordsFragment fragment = this.fragment;
        Dialog optionsDialog = this.optionsDialog;
        switch (option) {
            case 0:
                {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                    // The dialog is dismissed before the fragment opens the next step, in both
                    // branches.
                    optionsDialog.dismiss();
                    fragment.openAddAttachment(1);
                    return;
                }
            default:
                {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                    optionsDialog.dismiss();
                    fragment.openAddAttachment(3);
                    return;
                }
        }
    }
}
