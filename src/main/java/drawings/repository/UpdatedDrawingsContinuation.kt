/*
 * Asks the server about updates to a project's locally stored drawings. The local list is loaded
 * on the IO dispatcher, and each document is sent as a tracking id and document id pair. The
 * remote response is returned unchanged.
 */
package drawings.repository

import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.DocumentsListResponse
import com.oracle.aconex.data.drawings.model.DrawingRequestBody
import com.oracle.aconex.data.drawings.model.DrawingUpdateRequestBody
import app.offline.KodDrawingsCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getUpdatedDrawings(repository: DrawingsRepository, projectId: String, docSetId: String, folderId: String): DocumentsListResponse {
    val documents = withContext(Dispatchers.IO) { KodDrawingsCoroutine(projectId).run() } as List<DocumentResponse>
    // When there are no local documents, no request is made and an empty response is returned.
    if (documents.isEmpty()) {
        return DocumentsListResponse()
    }
    val drawingUpdateRequestBody = DrawingUpdateRequestBody()
    for (document in documents) {
        // The !! assertions throw NullPointerException for a document missing either id, which
        // aborts the whole request.
        drawingUpdateRequestBody.documents.add(DrawingRequestBody(document.trackingId!!, document.documentId!!))
    }
    return repository.restfulApi.getUpdatedDrawingsCR(repository.buildDrawingUpdateUrl(projectId, docSetId, folderId), drawingUpdateRequestBody)
}
