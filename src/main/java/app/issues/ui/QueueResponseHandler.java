/*
 * Bridges queue responses to the issues list presenter: single work responses are ignored, while a
 * tagged work list is observed on the presenter's fragment and handed to a ListLoadHandler for
 * that presenter.
 */
package app.issues.ui;

import androidx.lifecycle.LiveData;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse;

import java.util.List;

import androidx.work.WorkInfo;

public final class QueueResponseHandler implements IAconexQueueResponse {
    public final IssuesListPresenter presenter;

    public QueueResponseHandler(IssuesListPresenter issuesListPresenter) {
        this.presenter = issuesListPresenter;
    }

    @Override
    public final void handleResponse(LiveData<WorkInfo> workRequests) {
    }

    @Override
    public final void handleResponseForTag(LiveData<List<WorkInfo>> workRequests) {
        IssuesListPresenter presenter = this.presenter;
        IssuesListFragment issuesListFragment = presenter.value;
        // The fragment serves as lifecycle owner, so with none attached the LiveData is never
        // observed and the response is dropped.
        if (issuesListFragment != null) {
            ListLoadHandler listener = new ListLoadHandler(presenter);
            workRequests.observe(issuesListFragment, new app.mail.create.FunctionObserver<List<WorkInfo>>(listener));
        }
    }
}
