/*
 * A queue response handler bound to a detail view model, with the detail fragment as its lifecycle
 * owner. Per-tag work updates are observed through an ObserverDispatcher built with that view
 * model.
 */
package dailyreports.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse;
import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment;

import java.util.List;

import app.activityresult2.ObserverDispatcher;

public final class DailyReportsTagResponseHandler implements IAconexQueueResponse {

    public final DailyReportsDetailViewModel viewModel;

    public final LifecycleOwner lifecycleOwner;

    public DailyReportsTagResponseHandler(DailyReportsDetailViewModel viewModel, DailyReportDetailFragment lifecycleOwner) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void handleResponse(LiveData<androidx.work.WorkInfo> liveData) {
        String tag = this.viewModel.getTAG();
    }

    @Override
    public final void handleResponseForTag(LiveData<List<androidx.work.WorkInfo>> liveData) {
        // The LiveData is observed with the fragment as owner, so updates arrive only while the
        // fragment is at least started, and the observer is removed once it is destroyed.
        ObserverDispatcher observer = new ObserverDispatcher(this.viewModel, 2);
        liveData.observe(this.lifecycleOwner, observer);
    }
}
