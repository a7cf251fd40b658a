/*
 * Fetches a saved document search by ID from the REST API. It returns an empty DSSServerResponse
 * when no API is set or when the call returns null.
 */
package app.documents.repository

import com.oracle.aconex.data.RestfulAPI
import com.oracle.aconex.data.documents.model.savedSearch.DSSServerResponse

/**
 * Repository responsible for loading DSS saved search data.
 */
class SavedSearchRepository(
    val api: RestfulAPI?,
) {
    suspend fun fetchSavedSearch(savedSearchId: String): DSSServerResponse {
        val api = api ?: return DSSServerResponse()
        return api.fetchDocumentSavedSearch(savedSearchId) ?: DSSServerResponse()
    }
}
