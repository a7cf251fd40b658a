/*
 * Receives queue work results for daily reports and routes tag-wide work updates to a
 * DailyReportsDetailViewModel through a ViewModelObserver.
 */
package dailyreports.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import androidx.work.WorkInfo;
import app.dailyreports.ui.ViewModelObserver;

public final class DailyReportsResponseHandler implements IAconexQueueResponse {
    public final DailyReportsDetailViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;

    public DailyReportsResponseHandler(@NotNull DailyReportsDetailViewModel viewModel, @NotNull LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void handleResponse(@NotNull LiveData<WorkInfo> liveData) {
        String reportId = this.viewModel.reportId;
    }

    @Override
    public final void handleResponseForTag(@NotNull LiveData<List<WorkInfo>> liveData) {
        // Observing with lifecycleOwner ties delivery to that owner. Updates arrive only while it
        // is at least started, and the observer is removed when it is destroyed.
        ViewModelObserver observer = new ViewModelObserver(this.viewModel, 8);
        liveData.observe(this.lifecycleOwner, observer);
    }
}
