/*
 * A Runnable that performs one of two fragment actions, chosen by the mode given at construction.
 * Mode 0 pushes the fragment's pagination flag to its host activity. Any other mode shows the
 * offline snackbar.
 */
package app.dashboard.documents;

import androidx.fragment.app.FragmentActivity;

import com.oracle.aconex.dashboard.documents.DocumentsListActivity;
import com.oracle.aconex.dashboard.documents.DocumentsListFragment;

public final class DocumentsTask implements Runnable {
    public final int mode;

    public final DocumentsListFragment fragment;

    public DocumentsTask(DocumentsListFragment documentsListFragment, int i) {
        this.mode = i;
        this.fragment = documentsListFragment;
    }

    @Override
    public final void run() {

        switch (mode) {
            case 0: {
                DocumentsListFragment documentsListFragment = this.fragment;
                DocumentsListFragment.Companion companion = DocumentsListFragment.Companion;
                DocumentsListActivity documentsListActivity;

                // getActivity returns null once the fragment is detached, and the host may also be
                // some other activity. Both cases fall through to null, so the update is skipped
                // rather than failing.
                FragmentActivity activity = documentsListFragment.getActivity();
                if (activity instanceof DocumentsListActivity) {
                    documentsListActivity = (DocumentsListActivity)activity;
                }
                else {
                    documentsListActivity = null;
                }
                if (documentsListActivity != null) {
                    documentsListActivity.updatePaginationProgress(documentsListFragment.isPaginationEnabled);
                }
                return;
            }
            default: {
                DocumentsListFragment documentsListFragment = this.fragment;
                DocumentsListFragment.Companion companion = DocumentsListFragment.Companion;
                documentsListFragment.showOfflineSnackbar();
            }
        }
    }
}
