/*
 * Receives queue work status for the mail threads screen. A single WorkInfo stream is ignored,
 * while a tagged list of WorkInfo is observed by a MailThreadsObserver created with the value 1.
 */
package app.mail.create;

import androidx.lifecycle.LiveData;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse;

import java.util.List;

import androidx.work.WorkInfo;

/**
 * Queue Response Handler
 */
public final class QueueResponseHandler implements IAconexQueueResponse {
    public final MailThreadsFragment fragment;

    public QueueResponseHandler(MailThreadsFragment mailThreadsFragment) {
        this.fragment = mailThreadsFragment;
    }

    @Override // com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse
    public final void handleResponse(LiveData<WorkInfo> liveData) {
    }

    @Override // com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse
    public final void handleResponseForTag(LiveData<List<WorkInfo>> liveData) {
        // Observation is tied to the fragment's view lifecycle, so it stops when the view is
        // destroyed; LiveData.observe must be called on the main thread.
        liveData.observe(this.fragment.getViewLifecycleOwner(), new MailThreadsObserver(this.fragment, 1));
    }
}
