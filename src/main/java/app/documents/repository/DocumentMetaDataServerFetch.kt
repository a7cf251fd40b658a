/*
 * Builds the metadata URL from the "documents_meta_data" template with projectId filled in and
 * fetches it on the IO dispatcher.
 */
package app.documents.repository

import com.oracle.aconex.data.documents.model.DocumentMetaDataResponse
import com.oracle.aconex.data.gson.Link
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

internal suspend fun DocumentMetaDataRepository.fetchDocumentsMetaDataFromServer(projectId: String): DocumentMetaDataResponse {
    val url = Link(urlProvider.getURL("documents_meta_data"), true)
        .templatedUrl(HashMap<String, String>().apply { put("projectId", projectId) })
    return try {
        withContext(Dispatchers.IO) {
            fetchDocumentMetaData(url, projectId)
        }
    } catch (e: Exception) {
        DocumentMetaDataResponse()
    }
}
