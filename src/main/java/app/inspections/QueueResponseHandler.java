/*
 * Receives queue responses for the inspection list presenter. A tagged response is observed as a
 * list of work states and passed to an InspectionListCallback for the presenter; a response for a
 * single work item is not acted on.
 */
package app.inspections;

import androidx.lifecycle.LiveData;

import com.oracle.aconex.dashboard.inspections.InspectionListFragment;
import com.oracle.aconex.dashboard.inspections.InspectionListPresenter;
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse;
import androidx.work.WorkInfo;

import java.util.List;

public final class QueueResponseHandler implements IAconexQueueResponse {
    public final InspectionListPresenter presenter;

    public QueueResponseHandler(InspectionListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void handleResponse(LiveData<WorkInfo> data) {
    }

    @Override
    public final void handleResponseForTag(LiveData<List<WorkInfo>> data) {
        InspectionListPresenter presenter = this.presenter;
        InspectionListFragment fragment = presenter.value;
        // Observation starts only while a fragment is attached. The fragment serves as lifecycle
        // owner, so updates stop once it is destroyed.
        if (fragment != null) {
            data.observe(fragment, new obralor.LiveDataObserverWrapper<>(new InspectionListCallback(presenter)));
        }
    }
}
