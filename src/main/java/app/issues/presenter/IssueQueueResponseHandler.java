package app.issues.presenter;

import androidx.lifecycle.LiveData;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse;
import com.oracle.aconex.issues.IssueDetailPageFragment;

import java.util.List;

// IAconexQueueResponse implemented for the issue detail presenter to receive AconexQueue responses
public final class IssueQueueResponseHandler implements IAconexQueueResponse {
        public final IssueDetailPresenter presenter;

    // Keeps the presenter that handles the queue responses
    public IssueQueueResponseHandler(IssueDetailPresenter issueDetailPresenter) {
        this.presenter = issueDetailPresenter;
    }

    @Override
    public final void handleResponse(LiveData<androidx.work.WorkInfo> liveData) {
        // single responses are not handled here
    }

    // Observes the tagged work results with the detail fragment as lifecycle owner
    @Override
    public final void handleResponseForTag(LiveData<List<androidx.work.WorkInfo>> liveData) {
        IssueDetailPresenter issueDetailPresenter = this.presenter;
        IssueDetailPageFragment issueDetailPageFragment = issueDetailPresenter.value;
        if (issueDetailPageFragment != null) {
            // Without a fragment the responses for this tag are never observed. With one, LiveData
            // stops delivering once the fragment's lifecycle is destroyed.
            liveData.observe(issueDetailPageFragment, new app.mail.create.FunctionObserver<List<androidx.work.WorkInfo>>(new IssuesLoadedHandler(issueDetailPresenter)));
        }
    }
}
