/*
 * Queue callback that wraps a single WorkInfo LiveData in a DataEvent and posts it to the drawings
 * view model's uiState. Responses given per tag, as a list of WorkInfo, are accepted and produce
 * no event.
 */
package app.drawings;

import androidx.lifecycle.LiveData;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse;

import java.util.List;

public final class QueueResponseHandler implements IAconexQueueResponse {
    public final DrawingsListViewModel viewModel;

    public QueueResponseHandler(DrawingsListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse
    public final void handleResponse(LiveData<androidx.work.WorkInfo> liveData) {
        // The LiveData itself is posted, not its current value, so a uiState observer has to
        // observe it in turn to follow the work's progress.
        this.viewModel.uiState.postValue(new DrawingsListEvent.DataEvent(liveData));
    }

    @Override // com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse
    public final void handleResponseForTag(LiveData<List<androidx.work.WorkInfo>> liveData) {
    }
}
