/*
 * Click handler for the document detail error screen, with its behaviour chosen by an action code.
 * Code 0 opens a help article and code 1 opens the system Wi-Fi settings. Any other code retries
 * the document: it launches deletion of the stored data and the error screen update as coroutines,
 * then starts a new download.
 */
package app.document.background;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.di20.ViewModelScopes;
import app.document.viewmodel.DeleteDataContinuation;
import app.document.viewmodel.DocumentDetailViewModel;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.document.DocumentDetailFragment;
import com.oracle.aconex.document.ShowErrorScreenContinuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class DocumentRetryClickListener implements View.OnClickListener {

    public final int action;
    public final DocumentDetailFragment fragment;

    public DocumentRetryClickListener(int action, DocumentDetailFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                DocumentDetailFragment.Companion Companion = DocumentDetailFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                this.fragment.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://help.example/DisplayContent/resolve-a-corrupt-or-infected-file")));
                return;
            }
            case 1: {
                DocumentDetailFragment.Companion Companion2 = DocumentDetailFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                // Opens the system Wi-Fi settings screen so the user can check the connection
                // before retrying.
                this.fragment.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return;
            }
            default: {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
                DocumentDetailViewModel viewModel = this.fragment.getViewModel();
                // The document id is read once and handed to the deletion coroutine before any
                // work starts.
                String documentId = this.fragment.getDocument().getDocumentId();
                // Stored data is deleted on the IO dispatcher in the view model's scope.
                BuildersKt.launch(ViewModelScopes.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new DeleteDataContinuation(viewModel, documentId, null));
                // Runs on the Default dispatcher; launch returns at once, so neither coroutine has
                // finished when downloadDocument is called on the next line.
                BuildersKt.launch(ViewModelScopes.getViewModelScope(this.fragment.getViewModel()), Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new ShowErrorScreenContinuation(this.fragment, null));
                this.fragment.downloadDocument(this.fragment.getDocument());
                return;
            }
        }
    }
}
