/*
 * Receives queue work results for a list fragment. Tag responses are observed under the fragment's
 * lifecycle, and single responses are ignored.
 */
package app.evsaria.ui;

import androidx.lifecycle.LiveData;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse;

import java.util.List;

import androidx.work.WorkInfo;

public final class QueueResponseHandler implements IAconexQueueResponse {
    public final EvsariaListFragment owner;

    public QueueResponseHandler(EvsariaListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void handleResponseForTag(LiveData<List<WorkInfo>> liveData) {
        this.owner.getTag();
        EvsariaListFragment.Companion companion = EvsariaListFragment.Companion;
        this.owner.getTag();
        // Using the fragment as lifecycle owner ties delivery to its lifecycle, so updates stop
        // once it is destroyed.
        liveData.observe(this.owner, new DispatchingObserver(this.owner, 0));
    }

    @Override
    public void handleResponse(LiveData<WorkInfo> liveData) {
        this.owner.getTag();
    }
}
