/*
 * A cancel listener that does nothing, so cancelling the dialog triggers no extra work.
 */
package app.callbacks;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnCancelListener {

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
