package app.evsaria.ui;

import androidx.lifecycle.LiveData;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse;

import java.util.List;

import kotlin.reflect.KProperty;

/**
 * Queue response handler for the search fragment. Tagged results feed a EvsariaListUpdater.
 */
public final class WorkflowResponseHandler implements IAconexQueueResponse {
    public final EvsariaSearchFragment fragment;

    public WorkflowResponseHandler(EvsariaSearchFragment evsariaSearchFragment) {
        this.fragment = evsariaSearchFragment;
    }

    @Override // com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse
    public final void handleResponse(LiveData<androidx.work.WorkInfo> liveData) {
        // A single response only reads the fragment tag. Nothing is observed.
        this.fragment.getTag();
    }

    @Override // com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse
    public final void handleResponseForTag(LiveData<List<androidx.work.WorkInfo>> liveData) {
        EvsariaSearchFragment searchFragment = this.fragment;
        searchFragment.getTag();
        EvsariaSearchFragment.Companion companion = EvsariaSearchFragment.Companion;
        searchFragment.getTag();
        EvsariaListUpdater updater = new EvsariaListUpdater(searchFragment);
        // The fragment is the lifecycle owner, and each emission goes through a new
        // EvsariaListUpdater.
        liveData.observe(searchFragment, updater::invoke);
    }
}
