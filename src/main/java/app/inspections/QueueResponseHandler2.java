/*
 * Queue response handler for the inspection form presenter that reacts only to tagged lists of
 * work. handleResponseForTag observes the given LiveData with the presenter's current view as
 * lifecycle owner, and wraps an InspectionsLoadedHandler in a FunctionDelegateObserver. Responses
 * for single work items are ignored.
 */
package app.inspections;

import androidx.lifecycle.LiveData;

import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;
import com.oracle.aconex.dashboard.inspections.FunctionDelegateObserver;
import com.oracle.aconex.dashboard.inspections.InspectionFormPresenter;
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse;
import androidx.work.WorkInfo;

import java.util.List;

public final class QueueResponseHandler2 implements IAconexQueueResponse {
    public final InspectionFormPresenter presenter;

    public QueueResponseHandler2(InspectionFormPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void handleResponse(LiveData<WorkInfo> data) {
    }

    @Override
    public final void handleResponseForTag(LiveData<List<WorkInfo>> data) {
        InspectionFormPresenter presenter = this.presenter;
        InspectionFormBaseFragment view = presenter.value;
        // With no attached view there is no lifecycle owner, so the tagged response is not
        // observed at all.
        if (view != null) {
            InspectionsLoadedHandler handler = new InspectionsLoadedHandler(presenter);
            data.observe(view, new FunctionDelegateObserver<>(handler));
        }
    }
}
