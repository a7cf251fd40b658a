package app.dashboard.documents

import androidx.lifecycle.LiveData
import com.oracle.aconex.dashboard.documents.DocumentsListFragment
import androidx.work.WorkInfo

//Observe FOR QUEUE
// This Observes for Queue Response from worker
private val ObserveQueueLambda: DocumentsListFragment.(LiveData<LiveData<WorkInfo?>>) -> Unit = { fragmentLiveData ->
    fragmentLiveData.observe(viewLifecycleOwner, WorkStatusObserver(this, 0))
}
