/*
 * Loads a project's document metadata from the API, saves it with
 * StoreMetadataResponseToDbCoroutine on Dispatchers.IO using the default Realm instance, and
 * returns the response.
 */
package app.documents.repository

import com.oracle.aconex.data.documents.model.DocumentMetaDataResponse
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentMetaDataRequestLambda(
    val documentRepository: DocumentMetaDataRepository,
    val projectId: String?,
    val query: String
) {
    suspend operator fun invoke(): DocumentMetaDataResponse {
        val documentsMetaDataCR = documentRepository.api.getDocumentsMetaDataCR(projectId)
        // The saved record carries query as its projectId, not the projectId that was sent to the
        // API.
        documentsMetaDataCR.projectId = query
        val realm = Realm.getDefaultInstance()
        withContext(Dispatchers.IO) {
            (StoreMetadataResponseToDbCoroutine(realm, documentsMetaDataCR, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
        return documentsMetaDataCR
    }
}
