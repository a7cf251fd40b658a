/*
 * Collects WorkInfo LiveData handed over by the queue and republishes it through MutableLiveData
 * fields that fragments observe, with a shared instance kept in the companion object.
 * handleResponse observes each incoming LiveData forever and, on every change, posts that LiveData
 * object itself, not the WorkInfo, to tagResponseData and responseData. Each alias field points at
 * the same MutableLiveData as its partner, so both names carry one stream.
 */
package app.dashboard.documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse
import androidx.work.WorkInfo

// Queue response Data holder
class QueueResponseHandler : IAconexQueueResponse {
    companion object {
        @JvmField val instance = QueueResponseHandler()
    }

    val responseData = MutableLiveData<LiveData<WorkInfo?>>()
    val responses: MutableLiveData<LiveData<WorkInfo?>> = responseData

    val statusUpdates = MutableLiveData<Pair<String, DocumentsDownloadState>>()
    val statuses: MutableLiveData<Pair<String, DocumentsDownloadState>> = statusUpdates

    val tagResponseData = MutableLiveData<LiveData<WorkInfo?>>()
    val tagResponses: MutableLiveData<LiveData<WorkInfo?>> = tagResponseData

    val errorUpdates = MutableLiveData<Pair<String, String?>>()
    val errors: MutableLiveData<Pair<String, String?>> = errorUpdates

    fun postDownloadStatus(state: DocumentsDownloadState, id: String) {
        statusUpdates.postValue(Pair(id, state))
    }
    /**
     * Identical to postDownloadStatus; both post the pair as (id, state), the reverse of the
     * argument order.
     */
    fun postDownloadState(state: DocumentsDownloadState, id: String) {
        statusUpdates.postValue(Pair(id, state))
    }

    override fun handleResponse(data: LiveData<WorkInfo?>) {
        data?.observeForever(object : Observer<WorkInfo?> {
            override fun onChanged(handleResponse: WorkInfo?) {
                tagResponseData.postValue(data)
                responseData.postValue(data)
                // The observer stays attached until the work succeeds, fails or is cancelled, so a
                // LiveData whose work never finishes keeps it.
                if (handleResponse?.state?.isFinished == true) {
                    data.removeObserver(this)
                }
            }
        })
    }

    override fun handleResponseForTag(data: LiveData<List<WorkInfo>?>) {
    }
}
