package app.dashboard.documents

import androidx.lifecycle.LiveData
import com.oracle.aconex.dashboard.documents.DocumentsListFragment
import androidx.work.WorkInfo

//Observe FOR documents
// This Observes work response from worker
internal val ObserveDocumentsLambda: DocumentsListFragment.(LiveData<WorkInfo?>) -> Unit = { fragmentLiveData ->
    fragmentLiveData.observe(viewLifecycleOwner,
        DocumentWorkObserver(
            this,
            fragmentLiveData,
            0
        ))
}
