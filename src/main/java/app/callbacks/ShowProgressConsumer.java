/*
 * Shows an indeterminate spinner dialog with the please-wait text when called, ignoring the
 * emitted value. Style 0 is ProgressDialog.STYLE_SPINNER. setCancelable(false) stops the user from
 * closing it, so other code must dismiss it.
 */
package app.callbacks;

import android.app.ProgressDialog;

import com.soldebex.pdf.tools.R;

import io.reactivex.functions.Consumer;

public final class ShowProgressConsumer implements Consumer {
    public final com.soldebex.pdf.controls.d0_2 context;
    public final ProgressDialog progressDialog;

    public ShowProgressConsumer(com.soldebex.pdf.controls.d0_2 context, ProgressDialog progressDialog) {
        this.context = context;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        String message = this.context.getString(R.string.tools_misc_please_wait);
        this.progressDialog.setMessage(message);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setProgressStyle(0);
        this.progressDialog.setIndeterminate(true);
        this.progressDialog.show();
    }
}
