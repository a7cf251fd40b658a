/*
 * Two-button listener for the exit prompt on the document properties screen. The negative button
 * dismisses the prompt and finishes the hosting activity. The positive button lets the fragment
 * handle its attached document properties, then dismisses.
 */
package app.document.background;

import android.app.Activity;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;

import kotlin.reflect.KProperty;

public final class DocumentExitDialogListener implements TwoActionListener {

    public final DocumentPropertiesFragment fragment;

    public DocumentExitDialogListener(DocumentPropertiesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNegative(AlertDialogFragment dialog) {
        dialog.dismiss();
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public final void onPositive(AlertDialogFragment dialog) {
        KProperty<Object>[] kPropertyArr = DocumentPropertiesFragment.documentPropertiesKeys;
        // Runs before dismiss, so the fragment handles the properties while the prompt is still
        // attached.
        fragment.handleAttachedDocumentProperties();
        dialog.dismiss();
    }
}
