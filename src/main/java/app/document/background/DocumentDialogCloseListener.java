/*
 * Click handler for the document file chooser dialog, with its behaviour chosen by an action code.
 * Code 0 closes the dialog if it is showing, and otherwise finishes the hosting activity. Every
 * other code opens the image picker. Both paths first report the click to the analytics capture
 * hook.
 */
package app.document.background;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.document.DocumentFileChooserDialog;

public final class DocumentDialogCloseListener implements View.OnClickListener {
    /**
     * 0 selects close-or-exit; any other value selects the image picker.
     */
    public final int action;
    public final DocumentFileChooserDialog fragment;

    /**
     * The fragment comes first and the action second here, the reverse of the other click
     * listeners in this package.
     */
    public DocumentDialogCloseListener(DocumentFileChooserDialog fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int action = this.action;
        DocumentFileChooserDialog documentFileChooserDialog = this.fragment;
        switch (action) {
            case 0: {
                DocumentFileChooserDialog.Companion Companion = DocumentFileChooserDialog.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                // Closes the open dialog first; otherwise leaves the screen
                Dialog dialog = documentFileChooserDialog.getDialog();
                if (dialog != null && dialog.isShowing()) {
                    // getDialog is read again and null-checked before dismissing, rather than
                    // reusing the earlier result.
                    Dialog shownDialog = documentFileChooserDialog.getDialog();
                    if (shownDialog != null) {
                        shownDialog.dismiss();
                    }
                } else {
                    // Reached when there is no dialog or it is already hidden; a detached fragment
                    // has no activity, so nothing happens then.
                    Activity activity = documentFileChooserDialog.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return;
            }
            default: {
                DocumentFileChooserDialog.Companion Companion2 = DocumentFileChooserDialog.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                // Reached for any code other than 0, not just one specific value.
                documentFileChooserDialog.openImagePicker();
                return;
            }
        }
    }
}
