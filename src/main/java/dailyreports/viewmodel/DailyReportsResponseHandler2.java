/*
 * A queue response handler that holds the detail view model it serves. Its per-tag callback reads
 * that view model's tag through getTAG.
 */
package dailyreports.viewmodel;

import androidx.lifecycle.LiveData;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse;

import java.util.List;

public final class DailyReportsResponseHandler2 implements IAconexQueueResponse {

    public final DailyReportsDetailViewModel viewModel;

    public DailyReportsResponseHandler2(DailyReportsDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void handleResponse(LiveData<androidx.work.WorkInfo> liveData) {
    }

    @Override
    public final void handleResponseForTag(LiveData<List<androidx.work.WorkInfo>> liveData) {
        String tag = this.viewModel.getTAG();
    }
}
