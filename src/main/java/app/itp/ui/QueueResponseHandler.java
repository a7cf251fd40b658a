/*
 * Receives queue work results for the attachment list fragment. For a tagged batch it observes the
 * LiveData list of WorkInfo and sends each update to a new ItpResultsHandler. The single-WorkInfo
 * callback does not observe its LiveData.
 */
package app.itp.ui;

import androidx.lifecycle.LiveData;
import androidx.work.WorkInfo;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse;

import java.util.List;

import kotlin.reflect.KProperty;

public final class QueueResponseHandler implements IAconexQueueResponse {
    public final ItpAttachmentListFragment fragment;

    public QueueResponseHandler(ItpAttachmentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleResponseForTag(LiveData<List<WorkInfo>> liveData) {
        KProperty<Object>[] kProperty = ItpAttachmentListFragment.delegatedProperties;
        ItpAttachmentListFragment fragment = this.fragment;
        ItpResultsHandler resultsHandler = new ItpResultsHandler(fragment);
        // With the fragment as lifecycle owner, updates arrive only while the fragment is started,
        // and the observer is removed when the fragment is destroyed.
        liveData.observe(fragment, resultsHandler::invoke);
    }

    @Override
    public void handleResponse(LiveData<WorkInfo> liveData) {
        String tag = fragment.getTrackingTag();
    }
}
