/*
 * Receives queue responses for the error-list fragment. The single-work callback only reads the
 * fragment's tag. The tag callback observes the work list with the fragment as lifecycle owner and
 * forwards each emission to a DispatchingObserver. Because the observation is bound to the
 * fragment's lifecycle, updates are delivered only while it is active and stop once it is
 * destroyed.
 */
package app.evsaria.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse;

import java.util.List;

import kotlin.reflect.KProperty;

public final class TagResponseHandler implements IAconexQueueResponse {
    public final EvsariaErrorListFragment fragment;

    public TagResponseHandler(EvsariaErrorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse
    public final void handleResponse(LiveData<androidx.work.WorkInfo> liveData) {
        this.fragment.getTag();
    }

    @Override // com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse
    public final void handleResponseForTag(LiveData<List<androidx.work.WorkInfo>> liveData) {
        Fragment fragment = this.fragment;
        fragment.getTag();
        EvsariaErrorListFragment.Companion companion = EvsariaErrorListFragment.Companion;
        fragment.getTag();
        liveData.observe(fragment, new DispatchingObserver(fragment, 1));
    }
}
