/*
 * Picks the source for a documents list request: the offline search on the IO dispatcher, the
 * repository's fetch-and-merge path, a database search, or a background fetch. The choice is made
 * from the offline, resultCount, checkDocType, useServer and preferDb arguments. Any exception
 * other than cancellation is caught, and the request is tried once more through either the
 * database search or the background fetch, depending on useServer.
 */
package app.documents.repository

import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.documents.model.DocumentFilterResponseList
import com.oracle.aconex.data.documents.model.DocumentsListResponse
import com.oracle.aconex.data.projects.model.Project
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GetDocumentsCrContinuation(
    b: DocumentsRepository,
    offline: Boolean,
    queryMap: HashMap<String, Any?>?,
    userProject: Pair<User, Project>?,
    filters: Map<String, Any?>,
    documentIds: List<String>,
    forceRefresh: Boolean,
    checkDocType: Boolean,
    query: String?,
    page: Int,
    fieldNames: List<String>,
    filterResponse: DocumentFilterResponseList?,
    sortOrder: String?,
    useServer: Boolean?,
    resultCount: Int,
    preferDb: Boolean,
    searchQuery: String?
): DocumentsListResponse {
    try {
        if (offline) {
            // Changes the caller's map: the offline search never sees a returnFields entry, and
            // the caller's map stays without it afterwards.
            queryMap?.remove("returnFields")
            val currentProjectId = userProject?.second?.projectId
            // Only the offline branch switches to Dispatchers.IO; the other branches run in the
            // caller's coroutine context.
            return withContext(Dispatchers.IO) {
                searchOfflineDocuments(
                    page, b, searchQuery, currentProjectId, queryMap,
                    fieldNames, filters, forceRefresh, offline
                )
            }
        }
        // Example: resultCount 1, checkDocType true and no doc_type filter gives true. resultCount
        // 1 with checkDocType false gives false and falls through to the flag checks below.
        val hasListOfDocuments = resultCount > 1 || (checkDocType && !filters.containsKey("doc_type"))
        if (hasListOfDocuments) {
            return b.fetchAndMergeDocuments(
                query, filters, queryMap, userProject, page,
                sortOrder, filterResponse, documentIds, forceRefresh, useServer
            )
        }
        // preferDb wins over useServer: useServer true with preferDb true goes to fetch-and-merge.
        // useServer null or false with preferDb false goes to the background fetch.
        return if (useServer == true && !preferDb) {
            searchDocumentsInDb(b, filters, queryMap)
        } else if (preferDb) {
            b.fetchAndMergeDocuments(
                query, filters, queryMap, userProject, page,
                sortOrder, filterResponse, documentIds, forceRefresh, useServer
            )
        } else {
            val tempProjectId = userProject?.second?.projectId
            fetchDocumentsInBackground(page, b, tempProjectId, queryMap, fieldNames, filters, forceRefresh, offline)
        }
    } catch (exp: Exception) {
        // Cancellation is rethrown so coroutine cancellation still propagates; catching it would
        // run the fallback inside a cancelled job.
        if (exp is CancellationException) throw exp
        exp.printStackTrace()
        // On failure load the documents again through the fallback path
        var defaultDocList = if (useServer == true) {
            searchDocumentsInDb(b, filters, queryMap)
        } else {
            val tempProjectId = userProject?.second?.projectId
            fetchDocumentsInBackground(page, b, tempProjectId, queryMap, fieldNames, filters, forceRefresh, offline)
        }
        // The fallback calls sit outside any try, so their exceptions reach the caller. A result
        // with zero total results is replaced by a default-constructed response.
        if (defaultDocList.totalResults == 0) {
            defaultDocList = DocumentsListResponse()
        }
        return defaultDocList
    }
}
