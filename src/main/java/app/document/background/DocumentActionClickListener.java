/*
 * Handles clicks on document detail views and picks its behaviour from the action code fixed at
 * construction. Every branch first hands the clicked view to the analytics capture hook. Codes 0
 * and 1 both act as a back press on the hosting activity. Code 2 opens the current document. Any
 * other code asks the fragment for its revert dialog in delete mode.
 */
package app.document.background;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.document.DocumentDetailFragment;


public final class DocumentActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; 0 and 1 behave the same, 2 opens the document, and any other
     * value, for example 7, falls into the delete branch.
     */
    public final int action;
    public final DocumentDetailFragment fragment;

    public DocumentActionClickListener(int action, DocumentDetailFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int action = this.action;
        DocumentDetailFragment documentDetailFragment = this.fragment;
        switch (action) {
            case 0: {
                DocumentDetailFragment.Companion Companion = DocumentDetailFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                ComponentActivity activity = documentDetailFragment.getActivity();
                // getActivity returns null once the fragment is detached, so the back press is
                // skipped instead of failing.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 1: {
                DocumentDetailFragment.Companion Companion2 = DocumentDetailFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                ComponentActivity activity = documentDetailFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 2: {
                DocumentDetailFragment.Companion Companion3 = DocumentDetailFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                // Only opens the document once the view is bound and the document has an id
                if (documentDetailFragment.binding != null && !kotlin.text.StringsKt.isBlank(documentDetailFragment.getDocument().getDocumentId())) {
                    // Passes the project id along with the document id, both read from the same
                    // getDocument result that was checked above.
                    documentDetailFragment.openDocument(documentDetailFragment.getDocument().getDocumentId(), documentDetailFragment.getDocument().getProjectId());
                }
                return;
            }
            default: {
                DocumentDetailFragment.Companion Companion4 = DocumentDetailFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                // The "FROM_DELETE" tag tells showRevertDialog which flow opened it;
                // DocumentHelpClickListener passes "FROM_REVERT" for the revert flow.
                documentDetailFragment.showRevertDialog("FROM_DELETE");
                return;
            }
        }
    }
}
