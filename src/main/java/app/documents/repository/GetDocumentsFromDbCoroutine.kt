/*
 * Loads a documents list from the local Realm database. Filter values are read from the filters
 * map, and the documents are queried and sorted inside a write transaction on the default Realm
 * instance. The result is then wrapped into a response, sorted again for the requested page,
 * stored in the repository's in-memory list and returned.
 */
package app.documents.repository

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.DocumentsListResponse
import app.offline.DocumentQueries
import io.realm.Realm

suspend fun getDocumentsFromDbCoroutine(
    page: Int,
    repository: DocumentsRepository,
    logMessage: String?,
    queryMap: HashMap<String, Any?>?,
    fieldNames: List<String>,
    filters: Map<String, Any?>,
    forceRefresh: Boolean,
    isOfflineEnabled: Boolean
): DocumentsListResponse {
    // Each cast throws if the map holds a non-String value under that key; a missing key gives
    // null.
    val projectIdField = filters["projectId"] as String?
    val searchKey = filters["search_query"] as String?
    val disciplines = filters["disciplines"] as String?

    val realm = Realm.getDefaultInstance()
    var docList = emptyList<DocumentResponse>()
    val docSyncStatusesArray = listOf(
        DocSyncStatus.DataSyncToServer.dbVal,
        DocSyncStatus.SupersedeOfflineCopy.dbVal,
        DocSyncStatus.ServerErrorForSupersede.dbVal
    )
    try {
        realm.executeTransaction {
            docList = DocumentQueries.sortDocuments(
                it, docSyncStatusesArray, searchKey, forceRefresh,
                repository, queryMap, projectIdField, disciplines,
                isOfflineEnabled, fieldNames
            )
        }
    } finally {
        // Runs even when the query throws, so the instance opened above is released on every path.
        realm.refreshAndClose()
    }
    val documentListResponse = repository.createDocumentsListResponse(docList)
    DocumentQueries.sortDocuments(page, documentListResponse, logMessage)
    // Called after the page sort, so the in-memory list holds the same ordered response that is
    // returned.
    repository.updateInMemoryList(documentListResponse)
    return documentListResponse
}
