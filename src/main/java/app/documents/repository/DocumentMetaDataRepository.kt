package app.documents.repository

import com.oracle.aconex.data.RestfulAPI
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.DocumentMetaDataResponse
import com.oracle.aconex.data.documents.model.ProjectFieldsResponse
import com.oracle.aconex.data.utils.UrlProvider

import app.offline.DocumentQueries

import io.realm.Case
import io.realm.Realm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Repository class which gives document meta data from Realm or the API
 * @property api
 * @property urlProvider
 */
class DocumentMetaDataRepository(val api: RestfulAPI, val urlProvider: UrlProvider) :
    DocumentQueries<DocumentMetaDataResponse>() {

    /**
     * Get Document Meta Data For Project
     *
     * @param projectId String
     * @return DocumentMetaDataResponse?
     */
    fun getDocumentMetaData(projectId: String): DocumentMetaDataResponse? {
        Realm.getDefaultInstance().let { realm ->
            var response: DocumentMetaDataResponse? = null
            try {
                // The project id match is case-sensitive, and only the first match is used.
                response = realm.where(DocumentMetaDataResponse::class.java).equalTo("projectId", projectId, Case.SENSITIVE).findFirst()
                if (response != null) {
                    // Takes an unmanaged copy so the returned object stays usable after the Realm
                    // is closed below.
                    response = realm.copyFromRealm(response)
                }
            } catch (e: Exception) {
                // A failure in the lookup is caught and not rethrown.
                e.message.orEmpty()
            } finally {
                realm.refreshAndClose()
            }
            return response
        }
    }

    /**
     * Fetches the project fields, or an empty response when the call fails
     * @param projectId Long
     * @param primaryServerURL String
     * @param auth String
     * @return ProjectFieldsResponse
     */
    suspend fun fetchProjectFields(projectId: Long, primaryServerURL: String, auth: String): ProjectFieldsResponse = try {
        // Runs on the IO dispatcher. Any exception, including one from building the URL, yields an
        // empty ProjectFieldsResponse.
        withContext(Dispatchers.IO) { fetchProjectFieldsCR(primaryServerURL, auth, projectId) }
    } catch (e: Exception) {
        e.printStackTrace()
        ProjectFieldsResponse()
    }

    /**
     * Fetches the documents metadata from the server and stores it tagged with projectId
     */
    suspend fun fetchDocumentMetaData(url: String?, projectId: String): DocumentMetaDataResponse =
        DocumentMetaDataRequestLambda(this, url, projectId).invoke()

    /**
     * @param projectId String
     * @return flow of the server response followed by the database response
     */
    suspend fun getDocumentMetaDataFlow(projectId: String): Flow<DocumentMetaDataResponse?> {
        // Both values are fetched before any flow is built: the database read first, then the
        // server call.
        val dbResponse = withContext(Dispatchers.IO) { getDocumentMetaData(projectId) }
        val serverResponse: DocumentMetaDataResponse? = withContext(Dispatchers.Default) {
            fetchDocumentsMetaDataFromServer(projectId)
        }
        val serverFlow = flow { emit(serverResponse) }
        val dbFlow = flow { emit(dbResponse) }
        // Emits exactly two values, the server response and then the database response. Either may
        // be null.
        return flowOf(serverFlow.first(), dbFlow.first())
    }
}
