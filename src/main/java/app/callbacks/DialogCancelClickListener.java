/*
 * Dialog button handler that calls cancel() on the fragment's k0 dialog; under Android's Dialog
 * rules this also fires k0's cancel listener, if one is set.
 */
package app.callbacks;

import android.content.DialogInterface;

public final class DialogCancelClickListener implements DialogInterface.OnClickListener {
    public final com.soldebex.pdf.controls.d0_2 fragment;

    public DialogCancelClickListener(com.soldebex.pdf.controls.d0_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.k0.cancel();
    }
}
