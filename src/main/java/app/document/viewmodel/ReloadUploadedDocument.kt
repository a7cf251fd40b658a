/*
 * Fetches the project's documents again for a title and revision, builds a DiffUtil result against
 * the current set, and posts the new set with that diff to the list view state. A trailing
 * loading-state entry is taken out before the fetch and the diff, then added back afterwards. This
 * keeps it out of both GetDocumentsCoroutine and the diff.
 */
package app.document.viewmodel

import androidx.recyclerview.widget.DiffUtil
import app.dashboard.documents.DocumentDiffCallback
import app.documents.adapter.DocumentsListAdapter
import app.documents.task.GetDocumentsCoroutine
import com.oracle.aconex.data.utils.DataSourceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReloadUploadedDocument(
    private val documentSet: MutableSet<Any?>?,
    private val listViewModel: DocumentsListViewModel,
    private val documentTitle: String,
    private val projectId: String,
    private val revision: Int,
    private val userId: String
) {

    /**
     * Reloads the documents list
     */
    suspend fun reload() {
        // A null set becomes an empty HashSet. A non-null set is used as given, so the remove
        // below changes the caller's set.
        val dataSet: MutableSet<Any?> = if (documentSet == null) {
            HashSet()
        } else {
            documentSet
        }
        var loadingState: DocumentsListAdapter.LoadingState? = null
        if (dataSet.isNotEmpty()) {
            // Only the element that last() returns in the set's iteration order is checked, and it
            // is removed only if it is a LoadingState.
            val lastObj: Any? = dataSet.last()
            if (lastObj is DocumentsListAdapter.LoadingState) {
                loadingState = lastObj
                dataSet.remove(lastObj)
            }
        }
        val newList: List<Any?> = withContext(Dispatchers.IO) {
            withContext(
                Dispatchers.Default
            ) {
                GetDocumentsCoroutine(
                    projectId,
                    documentTitle,
                    listViewModel.documentRepository,
                    dataSet as HashSet<Any>,
                    revision,
                    userId
                ).run() as List<Any?>
            }
        }
        val newDataSet: MutableSet<Any?> = newList.toMutableSet()
        val old: Set<Any?> = dataSet.toMutableSet()
        val diffUtilResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(
            DocumentDiffCallback(
                oldDataSet = old,
                newDataSet = newDataSet
            )
        )
        // The loading entry is added after the diff, so the DiffResult does not include it.
        if (loadingState != null) {
            newDataSet.add(loadingState)
        }
        withContext(Dispatchers.Main) {
            listViewModel.viewState.postValue(DocumentsListState.LoadDocuments(newDataSet,
                DataSourceType.SERVER, diffUtilResult))
        }
    }
}
