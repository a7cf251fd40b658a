/*
 * Merges a list's current documents with the erred-documents use case's result for one source and
 * computes the DiffUtil result from the old list to the merged set; RegisterDocObserverCoroutine
 * runs it on the IO dispatcher.
 */
package ondevice.documents.ui

import androidx.recyclerview.widget.DiffUtil
import app.dashboard.documents.DocumentDiffCallback
import app.documents.task.DocumentTask
import document.dto.DocumentDto
import java.util.HashMap

class DocObserverResultCoroutine(private val presenter: OnDeviceDocumentsListPresenter, private val documents: MutableSet<Any>, private val sourceId: Int) {
    suspend fun invoke(): Pair<DiffUtil.DiffResult, Set<Any>>? {
            val registeredTask = presenter.erredDocumentsUseCase
            val list = DocumentTask.pendingDocumentIds

            val map = HashMap<String, Any?>()
            @Suppress("UNCHECKED_CAST")
            val result = registeredTask.getMergedDocumentList(
                documents as HashSet<DocumentDto>,
                sourceId,
                map
            )
            // A null merge returns null with no diff; otherwise the old list follows the input
            // set's iteration order.
            return result?.let {
                val set = it
                val diff = DiffUtil.calculateDiff(
                    DocumentDiffCallback(
                        documents.toList(), set
                    )
                )
                Pair(diff, set)
            }
    }
}
