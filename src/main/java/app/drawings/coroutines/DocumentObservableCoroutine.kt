/*
 * Rebuilds a drawing list after one document changes: it loads the stored snapshot for the new id,
 * or the old id when no new id is given, removes stale entries from the supplied set, adds the
 * loaded document if any, then sorts and maps the list back to DTOs. The supplied set is changed
 * in place, and a failure after the lookups falls back to that set's current contents.
 */
package app.drawings.coroutines

import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.DocumentsListResponse
import com.oracle.aconex.data.utils.queue.DownloadStatus
import app.offline.DocumentQueries
import document.dto.DocumentDto
import documents.mapping.DocumentResponseMapper
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashSet

class DocumentObservableCoroutine(
    private val drawingTask: DrawingTask,
    private val newDocId: String?,
    private val oldDocId: String?,
    private val docs: HashSet<DocumentDto>?,
    private val processingDocId: String?,
    private val sortType: Int
) : suspend (CoroutineScope) -> List<DocumentDto> {

    override suspend fun invoke(coroutineScope: CoroutineScope): List<DocumentDto> {
        var curProjectId: String = ""
        try {
            // A missing user or project leaves the id empty; an exception from the session ends
            // the call with an empty list.
            curProjectId = drawingTask.projectSession.getLoggedInUserAndProject()?.second?.projectId ?: ""
        } catch (ignored: Exception) { return emptyList() }

        var currentDocument: DocumentDto?

        try {
            currentDocument = DocumentQueries.findDocumentSnapshot(newDocId ?: oldDocId)?.let {
                drawingTask.documentMapper.toDomainDocument(it)
            }
        } catch (e: Exception) { return emptyList() }

        try {
            if (currentDocument == null) {
                docs?.removeAll(docs.filter { it.documentId == oldDocId })
                // A null saved sort type counts as 3, so a request of 5 with no saved value still
                // sorts with 3.
                val filterSortType = drawingTask.filterRepository.getFilterValues().sortType ?: 3
                // a requested sort type of 3 is kept, any other falls back to the saved filter
                val sortValue = if (3 != sortType) filterSortType else sortType
                docs?.size
                return DocumentsListResponse().apply {
                    // Each document goes to the sort with IDLE status, whatever its stored
                    // download status; a null set gives null documents and so an empty result.
                    documents = (docs?.map { doc->DocumentResponseMapper.toDocumentResponse(DownloadStatus.IDLE.ordinal, doc) })?.toCollection(ArrayList<DocumentResponse>())
                }.also {
                    // The response's documents list is read back after this call, so whatever
                    // order sortDocuments leaves in it is the order returned.
                    DocumentQueries.sortDocuments(sortValue, it, curProjectId)
                }
                    .documents?.map { drawingTask.documentMapper.toDomainDocument(it) } ?: emptyList()
            } else {
                docs?.removeAll(docs.filter { it.documentId == oldDocId }.toSet())
                processingDocId?.also { processingId ->
                    docs?.removeAll(docs.filter { it.documentId == processingId }.toSet())
                }
                val allDocuments = docs?.let {
                    // The loaded document goes last; with a null set this is null, so even the
                    // loaded document is not returned.
                    LinkedHashSet<DocumentDto>(it.size + 1).also { temp ->
                        temp.addAll(it)
                        temp.add(currentDocument)
                    }
                }
                val filterSortType = drawingTask.filterRepository.getFilterValues().sortType ?: 3
                // a requested sort type of 3 is kept, any other falls back to the saved filter
                val sortValue = if (3 != sortType) filterSortType else sortType
                return DocumentsListResponse().apply {
                    documents = (allDocuments?.map { doc->DocumentResponseMapper.toDocumentResponse(DownloadStatus.IDLE.ordinal, doc) })?.toCollection(ArrayList<DocumentResponse>())
                }.also {
                    DocumentQueries.sortDocuments(sortValue, it, curProjectId)
                }
                    .documents?.map { drawingTask.documentMapper.toDomainDocument(it) } ?: emptyList()
            }
        } catch (e: Exception) {
            // Returns the set as trimmed so far, in HashSet order and unsorted.
            return docs?.toList() ?: emptyList()
        }
    }
}
