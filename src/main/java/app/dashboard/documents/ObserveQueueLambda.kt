package app.dashboard.documents

import androidx.lifecycle.LiveData
import com.oracle.aconex.dashboard.documents.DocumentsListFragment
import work.AttachmentItem

//Observe FOR QUEUE
// This Observes for Queue Response from worker
private val ObserveQueueLambda: DocumentsListFragment.(LiveData<LiveData<AttachmentItem?>>) -> Unit = { fragmentLiveData ->
    fragmentLiveData.observe(viewLifecycleOwner, WorkStatusObserver(this, 0))
}
