/*
 * Builds the ordered list of documents offered for selection by combining the document found by
 * attached id or tracking id with the other selected documents. The items are turned into
 * responses so DocumentQueries.sortDocuments can order them for the project, then mapped back to
 * DocumentDto.
 */
package app.documents.task

import app.documents.mapper.DocumentMapper
import app.offline.DocumentQueries
import com.oracle.aconex.data.documents.model.DocumentsListResponse
import com.oracle.aconex.data.utils.queue.DownloadStatus
import document.dto.DocumentDto

class GetDocumentsCoroutine(
    private val attachedDocId: String?,
    private val trackingId: String?,
    private val task: DocumentTask,
    private val selectedDocumentItems: HashSet<Any>,
    private val maxSelectionAllowed: Int,
    private val attachedDocFileId: String?
) {
    suspend fun run(): Any {
        // The attached document id takes precedence, and the tracking id is used only when the
        // attached id is null.
        val id = if (attachedDocId != null) attachedDocId else trackingId
        val attachedDocumentResponse = DocumentQueries.findDocumentSnapshot(id = id)
        val mainDocumentDto = attachedDocumentResponse?.let { task.documentMapper.toDocumentModel(it) }

        val user = task.session.loggedInUserAndProject
        val projectId = user?.second?.projectId ?: ""

        val otherDocumentList: List<DocumentDto> = selectedDocumentItems
            .filterIsInstance<DocumentDto>()
            .toMutableList()
            .also {
                // Drops selected entries that match the main document's ids so it appears once.
                // For example, selected A, B and T with id T gives [A, B], which becomes [A, B, T]
                // after the main document is appended.
                it.removeAll { doc -> doc.documentId == id || doc.documentId == trackingId || doc.documentId == attachedDocFileId }
            }

        val finalList = mainDocumentDto?.let {
            otherDocumentList.plus(it)
        } ?: otherDocumentList

        val d = DocumentsListResponse()

        d.documents = finalList.map {
            DocumentMapper.toDocumentResponse(DownloadStatus.IDLE.ordinal, it)
        }

        DocumentQueries.sortDocuments(maxSelectionAllowed, d, projectId)
        return d.documents?.map {
            task.documentMapper.toDocumentModel(it)
        } ?: emptyList<DocumentDto>()
    }
}
