/*
 * Two-button listener for the upload form prompt. Negative only dismisses. Positive dismisses and
 * then closes the upload form in the activity.
 */
package app.document.background;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;

import com.oracle.aconex.document.SelectDocumentFileFromDeviceActivity;

public final class SelectFileDialogListener implements TwoActionListener {

    public final SelectDocumentFileFromDeviceActivity activity;

    public SelectFileDialogListener(SelectDocumentFileFromDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNegative(AlertDialogFragment dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onPositive(AlertDialogFragment dialog) {
        dialog.dismiss();
        // Called after dismiss, so the prompt is already gone when the form closes.
        activity.closeUploadForm();
    }
}
