/*
 * Loads a page of drawings from the local Realm store instead of the server and wraps them in a
 * response marked as database-sourced. The branch depends first on whether the current set exists
 * with a definition, then on useDbFallback. Each transaction branch opens the default Realm, lets
 * a transaction object write its list into a shared Ref, and closes the Realm in finally. After
 * any branch, the response goes through DocumentQueries.sortDocuments with pageIndex and
 * currentSetId, and its list is then handed to the repository cache.
 */
package drawings.repository

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.DocumentsListResponse
import com.oracle.aconex.data.utils.DataSourceType
import app.offline.DocumentQueries
import app.offline.DocumentsQueryTransaction
import io.realm.Realm
import kotlin.jvm.internal.Ref
import util.ListUtils

/**
 * Builds a database-sourced response from one of three paths: the current set with a definition,
 * the query fallback, or a project-wide transaction. A failure inside either transaction is
 * rethrown to the caller, and the document cache is left untouched.
 */
suspend fun getDrawingsFromDb(
    pageIndex: Int,
    repository: DrawingsRepository,
    currentSetId: String,
    queryFields: HashMap<String, Any>?,
    statusValues: List<String>,
    params: Map<String, @JvmSuppressWildcards Any>,
    filterByDiscipline: Boolean,
    useDbFallback: Boolean
): DocumentsListResponse {
    // The casts throw if params holds anything but a String under search_query or disciplines.
    val searchQuery = params["search_query"] as String?
    val disciplines = params["disciplines"] as String?
    val currentSet = DocumentQueries.findCurrentSet(currentSetId)
    // The same three sync statuses are passed to both transactions.
    val dbStatuses = ListUtils.asListOrEmpty(
        DocSyncStatus.DataSyncToServer.dbVal,
        DocSyncStatus.SupersedeOfflineCopy.dbVal,
        DocSyncStatus.ServerErrorForSupersede.dbVal
    )
    // This removes the key from the caller's own map, so the caller sees the change too.
    queryFields?.remove("returnFields")
    var documentResponses: List<DocumentResponse> = emptyList()
    if (currentSet != null && currentSet.currentSetDefinition != null) {
        // executeTransaction returns nothing, so the transaction hands back its list through this
        // Ref.
        val result = Ref.ObjectRef<List<DocumentResponse>>()
        result.element = documentResponses
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(
                CurrentSetDocumentsTransaction(
                    repository, currentSet, currentSetId, searchQuery, dbStatuses, filterByDiscipline, queryFields, useDbFallback, result
                )
            )
            // The identifier filter runs only when there is a search query and at least one
            // status; an empty statusValues skips it.
            if (searchQuery != null && statusValues.isNotEmpty()) {
                result.element = DocumentQueries.filterByValueAndIdentifiers(searchQuery, result.element, statusValues)
            }
            if (queryFields != null && queryFields.isNotEmpty()) {
                result.element = DocumentQueries.filterDocuments(result.element, queryFields, currentSetId, true, filterByDiscipline)
            }
            // This is assigned only after both filters succeed; an exception in any step propagates.
            documentResponses = result.element
        } catch (e: Exception) {
            // Failures propagate to the caller
            throw e
        } finally {
            realm.refreshAndClose()
        }
    } else if (useDbFallback) {
        // This path opens no Realm here; the repository builds the list itself.
        documentResponses = repository.queryDocuments(params, "isDrawing", queryFields, statusValues, filterByDiscipline)
    } else {
        val projectId = params["projectId"] as String?
        val realm = Realm.getDefaultInstance()
        val result = Ref.ObjectRef<List<DocumentResponse>>()
        result.element = documentResponses
        try {
            realm.executeTransaction(
                DocumentsQueryTransaction(
                    dbStatuses, searchQuery, filterByDiscipline, repository, queryFields, projectId, disciplines, useDbFallback, result, statusValues
                )
            )
            documentResponses = result.element
        } catch (e: Exception) {
            // Failures propagate to the caller
            throw e
        } finally {
            realm.refreshAndClose()
        }
    }
    return DocumentsListResponse().apply {
        documents = documentResponses
        // totalResults is taken from the list before sortDocuments sees the response.
        totalResults = documentResponses.size
        dataSourceType = DataSourceType.DATABASE
        DocumentQueries.sortDocuments(pageIndex, this, currentSetId)
        // documents is read after sortDocuments, so the cache receives whatever list that call
        // left; a null list skips the cache update.
        documents?.let { repository.updateDocumentCache(it, totalResults) }
    }
}
