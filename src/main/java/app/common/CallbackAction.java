/*
 * Dialog action listener that closes the dialog and then runs a stored no-argument Kotlin
 * callback. Dismissal is requested before the callback is invoked.
 */
package app.common;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

public final class CallbackAction implements DialogActionListener {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public CallbackAction(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onAction(AlertDialogFragment dialog) {
        dialog.dismiss();
        this.callback.invoke();
    }
}
