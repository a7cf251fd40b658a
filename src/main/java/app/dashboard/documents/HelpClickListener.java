/*
 * Handles two clicks on the documents list fragment, chosen by the mode given at construction.
 * Mode 0 records the click and posts a Dismiss state to the view model. Any other mode records the
 * click and opens a fixed help article through an ACTION_VIEW intent.
 */
package app.dashboard.documents;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.documents.DocumentsListFragment;

import app.document.viewmodel.DocumentsListState;
import app.document.viewmodel.DocumentsListViewModel;

public final class HelpClickListener implements View.OnClickListener {
    public final int mode;

    public final DocumentsListFragment fragment;

    public HelpClickListener(DocumentsListFragment documentsListFragment, int i) {
        this.mode = i;
        this.fragment = documentsListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                DocumentsListFragment documentsListFragment = this.fragment;
                DocumentsListFragment.Companion companion = DocumentsListFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                DocumentsListViewModel viewModel = documentsListFragment.getDocumentsListViewModel();
                // postValue hands the state to the main thread, so observers see it after this
                // method returns. If several values are posted before that happens, only the last
                // one is delivered.
                viewModel.getViewState().postValue(DocumentsListState.Dismiss.INSTANCE);
                return;
            }
            default: {
                DocumentsListFragment documentsListFragment = this.fragment;
                DocumentsListFragment.Companion companion = DocumentsListFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://help.example/en/DisplayContent/why-cant-i-see-anything-in-the-document-register"));
                // startActivity throws ActivityNotFoundException when no installed app can open
                // the link.
                documentsListFragment.startActivity(intent);
                return;
            }
        }
    }
}
