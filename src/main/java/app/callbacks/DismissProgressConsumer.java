/*
 * RxJava error consumer that dismisses the held ProgressDialog when a Throwable arrives; the
 * throwable itself is neither inspected nor logged.
 */
package app.callbacks;

import android.app.ProgressDialog;

public final class DismissProgressConsumer
        implements io.reactivex.functions.Consumer<Throwable> {
    public final ProgressDialog dialog;

    public DismissProgressConsumer(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        dialog.dismiss();
    }
}
