/*
 * Reacts to WorkManager status updates for the documents list fragment, with the mode given at
 * construction choosing one of two handlers. Mode 0 handles finished work that reports a document
 * id: it records each id once in the fragment's pending ids and launches a reload of that document
 * on the IO dispatcher. Any other mode handles finished work that reports an updateWorkId and, on
 * success, launches a cancel task for that id. Both handlers ignore null and unfinished updates.
 */
package app.dashboard.documents;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.oracle.aconex.R;
import com.oracle.aconex.dashboard.documents.DocumentsListFragment;

import app.document.viewmodel.CancelRefreshDownloadTask;
import app.document.viewmodel.DocumentsListViewModel;
import app.document.viewmodel.ReloadUploadedDocument;

import java.util.Objects;
import java.util.Set;

import kotlinx.coroutines.Dispatchers;

public final class WorkStatusObserver implements Observer {
    public final int mode;
    public final DocumentsListFragment fragment;

    public WorkStatusObserver(DocumentsListFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0: {
                final DocumentsListFragment fragment = this.fragment;
                androidx.work.WorkInfo workInfo = (androidx.work.WorkInfo) obj;
                DocumentsListFragment.Companion companion = DocumentsListFragment.Companion;
                // isFinished holds only for SUCCEEDED, FAILED and CANCELLED. Every other update
                // skips this whole block.
                if (workInfo != null && workInfo.getState().isFinished()) {
                    androidx.work.Data data = workInfo.getOutputData();
                    String documentId = data.getString("document_id");
                    String serverDocumentId = data.getString("server_document_id");
                    String originalDocumentId = data.getString("original_document_id");
                    boolean serverError = data.getBoolean("server_error", false);
                    Objects.toString(workInfo.getState());
                    Objects.toString(workInfo.getOutputData());
                    // The pending-id check stops a repeated delivery of the same finished work
                    // from reloading twice. With a server error the id is not recorded, so the
                    // reload still runs now, and a later delivery carrying that id runs it again.
                    if (documentId != null && !fragment.getPendingIds().contains(documentId)) {
                        if (!serverError) {
                            fragment.getPendingIds().add(documentId);
                        }
                        workInfo.getState().name();
                        fragment.getDocumentsListViewModel().getErredDocumentBannerStatus();
                        DocumentsListViewModel viewModel = fragment.getDocumentsListViewModel();
                        int sortType = fragment.getSortType();
                        // The sort type and the set reference are taken here on the calling
                        // thread, before the coroutine starts, and passed into the reload.
                        Set<Object> mList = fragment.getDocumentSet();
                        // Only the launch call itself holds the view model's lock. The reload body
                        // runs later on an IO thread, outside that lock.
                        synchronized (viewModel) {
                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ReloadUploadedDocument(mList, viewModel, documentId, serverDocumentId, sortType, originalDocumentId).reload(continuation));
                        }
                    }

                    androidx.work.WorkInfo.State workState = workInfo.getState();
                    switch (workState) {
                        case RUNNING: {
                            Objects.toString(workInfo.getState());
                            Objects.toString(workInfo.getOutputData());
                            View view = fragment.getView();
                            if (view != null) {
                                Snackbar.make(view, fragment.getString(R.string.doc_updating_text), Snackbar.LENGTH_LONG).show();
                            }
                            return;
                        }
                        case SUCCEEDED: {
                            Objects.toString(workInfo.getState());
                            // A successful finish hides the banner container.
                            fragment.getBinding().uploadBanner.bannerContainer.setVisibility(View.GONE);
                            return;
                        }
                        case ENQUEUED:
                        case CANCELLED:
                        case BLOCKED: {
                            Objects.toString(workInfo.getState());
                            return;
                        }
                        case FAILED: {
                            Objects.toString(workInfo.getState());
                            Objects.toString(workInfo.getOutputData());
                            return;
                        }
                        default:
                            return;
                    }
                }
                return;
            }
            default: {
                androidx.work.WorkInfo workInfo = (androidx.work.WorkInfo) obj;
                DocumentsListFragment documentsListFragment = this.fragment;
                DocumentsListFragment.Companion companion = DocumentsListFragment.Companion;

                // A null update, or one not yet finished, returns early, so only a terminal state
                // reaches the switch.
                if (workInfo == null) {
                    return;
                }
                androidx.work.WorkInfo.State state = workInfo.getState();
                if (!state.isFinished()) {
                    return;
                }
                androidx.work.Data data = workInfo.getOutputData();
                String updateWorkId = data.getString("updateWorkId");
                // A missing updateWorkId becomes an empty string, so the cancel task always
                // receives a non-null id.
                if (updateWorkId == null) {
                    updateWorkId = "";
                }

                switch (state) {
                    case SUCCEEDED: {
                        Objects.toString(state);
                        Objects.toString(data);
                        DocumentsListViewModel documentsListViewModel = documentsListFragment.getDocumentsListViewModel();
                        // The cancel task is launched on IO in the view model scope, so it
                        // outlives the fragment's view but ends with the view model. The other
                        // terminal states do nothing further.
                        CancelRefreshDownloadTask cancelRefreshDownloadTask = new CancelRefreshDownloadTask(documentsListViewModel, updateWorkId);
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(documentsListViewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> cancelRefreshDownloadTask.invoke(continuation));
                        break;
                    }
                    case RUNNING: {
                        Objects.toString(state);
                        Objects.toString(data);
                        break;
                    }
                    case FAILED:
                    case ENQUEUED:
                    case BLOCKED:
                    case CANCELLED: {
                        Objects.toString(state);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }

    }
}
