/*
 * Refreshes the document list by first dropping a leading loading placeholder from the current
 * set. It then fetches a merged list from the repository on the IO dispatcher, diffs the old list
 * against the new one, and publishes the result to the view model's state. Nothing is published
 * when the repository returns null. Otherwise a Main coroutine is launched to post a LoadDocuments
 * state marked as server data, and Close is assigned straight after.
 */
package app.document.viewmodel

import androidx.recyclerview.widget.DiffUtil
import app.dashboard.documents.DocumentDiffCallback
import androidx.lifecycle.viewModelScope
import app.documents.adapter.DocumentsListAdapter
import com.oracle.aconex.data.utils.DataSourceType
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DocListRegisterCoroutine(
    private val viewModel: DocumentsListViewModel,
    private val docs: MutableSet<Any>?,
    private val mode: Int,
    private val params: HashMap<String, Any?>
) {
    suspend fun run() {
        val tag: String = viewModel.tag
        // Only the first element is checked, so a LoadingState elsewhere in the set stays, and the
        // removal changes the caller's own set; a null docs becomes a new empty HashSet.
        val docSet = docs?.also { set ->
            if (set.isNotEmpty()) {
                val item = set.first()
                if (item is DocumentsListAdapter.LoadingState) {
                    set.remove(item)
                }
            }
        } ?: hashSetOf()

        val unSyncedData = withContext(Dispatchers.IO) {
            UnsyncedDataCoroutine(viewModel, docSet, mode, params).run()
        }
        if (unSyncedData != null) {
            viewModel.tag
            val newSet = unSyncedData as MutableSet<Any>
            // The diff is computed on the caller's dispatcher and compares the cleaned old set, as
            // a list, with the merged set.
            val diffResult = DiffUtil.calculateDiff(DocumentDiffCallback(docSet.toList(), newSet))
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                PostDiffUpdateCoroutine(viewModel, newSet, diffResult).run()
            }
            // Close is assigned at once, while LoadDocuments is assigned only when the launched
            // Main coroutine gets to run.
            viewModel.viewState.value = DocumentsListState.Close.INSTANCE
        }
    }

    private class UnsyncedDataCoroutine(
        private val viewModel: DocumentsListViewModel,
        private val setRef: Any?,
        private val mode: Int,
        private val params: HashMap<String, Any?>
    ) {
        suspend fun run(): Set<Any>? {
            val tag: String = viewModel.tag
            // The as? cast gives null when the set passed in is not a HashSet, and that null is
            // what the repository receives.
            return viewModel.documentRepository.getMergedDocumentList(setRef as? HashSet<DocumentDto>, mode, params)
        }
    }

    private class PostDiffUpdateCoroutine(private val viewModel: DocumentsListViewModel, private val set: Set<Any>, private val diff: DiffUtil.DiffResult) {
        suspend fun run() {
            val tag: String = viewModel.tag
            viewModel.viewState.value = DocumentsListState.LoadDocuments(set, DataSourceType.SERVER, diff)
        }
    }
}
