/*
 * Fetches a project's documents list through the repository API with a no-cache argument, marks
 * the response as synced on Dispatchers.Default and returns it.
 */
package app.documents.repository

import android.text.TextUtils
import com.oracle.aconex.data.documents.model.DocumentsListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentIdRequestLambda(
    val documentsRepository: DocumentsRepository,
    val projectId: String,
    val query: com.google.gson.JsonObject
) {
    suspend operator fun invoke(): DocumentsListResponse {
        val response = documentsRepository.restfulApi.getDocumentsCr(projectId, query, "no-cache")
        // TextUtils.isEmpty treats an empty projectId as empty, so the sync step is skipped.
        if (!TextUtils.isEmpty(projectId)) {
            withContext(Dispatchers.Default) {
                documentsRepository.markDocumentsSynced(response)
            }
        }
        return response
    }
}
