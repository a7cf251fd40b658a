/*
 * On cancel, dismisses the fragment's k0 dialog when it exists and is still showing, then calls
 * h3(4) on the fragment in either case.
 */
package app.callbacks;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final com.soldebex.pdf.controls.d0_2 fragment;

    public DialogCancelListener(com.soldebex.pdf.controls.d0_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (this.fragment.k0 != null && this.fragment.k0.isShowing()) {
            this.fragment.k0.dismiss();
        }
        this.fragment.h3(4);
    }
}
