/*
 * Handles two clicks on the documents list fragment, chosen by the mode given at construction.
 * Mode 0 hands the selected attachments back and then starts a background coroutine. Any other
 * mode posts a Dismiss state to the list view model.
 */
package app.dashboard.documents;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.documents.DocumentsListFragment;

import app.document.viewmodel.DocumentsListState;

import kotlinx.coroutines.Dispatchers;

public final class DocumentsClickListener implements View.OnClickListener {
    public final int mode;
    public final DocumentsListFragment fragment;

    public DocumentsClickListener(DocumentsListFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                final DocumentsListFragment fragment = this.fragment;
                DocumentsListFragment.Companion companion = DocumentsListFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                fragment.returnSelectedAttachments();
                // The coroutine runs on the IO dispatcher in the view lifecycle scope, so it is
                // cancelled when the fragment's view is destroyed. Because launch returns at once,
                // the selection return above has already finished before the coroutine starts.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearSoltaLioCoroutine(fragment, null));
                return;
            }
            default: {
                DocumentsListFragment fragment = this.fragment;
                DocumentsListFragment.Companion companion = DocumentsListFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                fragment.getDocumentsListViewModel().getViewState().postValue(DocumentsListState.Dismiss.INSTANCE);
            }
        }
    }
}
