/*
 * Queue callback that wraps a single WorkInfo LiveData in a ShowFilterData state on the documents
 * list view model's viewState; the tag-based callback does nothing.
 */
package app.document.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.work.WorkInfo;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse;

import java.util.List;

public final class DocumentsListResponseHandler implements IAconexQueueResponse {
    public final DocumentsListViewModel viewModel;

    public DocumentsListResponseHandler(DocumentsListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void handleResponse(LiveData<WorkInfo> liveData) {
        // postValue allows this callback to run off the main thread, and observers receive the
        // value later on it.
        this.viewModel.getViewState().postValue(new DocumentsListState.ShowFilterData(liveData));
    }

    @Override
    public final void handleResponseForTag(LiveData<List<WorkInfo>> liveData) {
    }
}
