/*
 * Chooses where a page of drawings comes from. A cache-enabled request always uses the local
 * fetch. Later pages use the remote list, and so does a first page when skipIfEmpty is set and
 * there are no extras. Any other first page follows useRemote. The fallback fetch inside the catch
 * is not guarded, so its own exceptions reach the caller.
 */
package drawings.repository

import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.documents.model.DocumentsListResponse
import com.oracle.aconex.data.documents.model.DrawingsFilter
import com.oracle.aconex.data.projects.model.Project
import kotlin.coroutines.cancellation.CancellationException

/**
 * Picks between the local document fetch and the remote drawings list. Any exception other than
 * cancellation from either path falls back to the local fetch.
 */
suspend fun getDrawingsCr(
    useRemote: Boolean,
    useCache: Boolean,
    repository: DrawingsRepository,
    params: Map<String?, @JvmSuppressWildcards Any?>?,
    projectId: String,
    fields: List<String>,
    extras: HashMap<String?, Any?>?,
    page: Int,
    forceRefresh: Boolean,
    pageNumber: Int,
    skipIfEmpty: Boolean,
    searchQuery: String?,
    disciplines: String?,
    userAndProject: Pair<User, Project>?,
    filter: DrawingsFilter?,
    statuses: List<String>?
): DocumentsListResponse {
    return try {
        when {
            useCache -> DrawingsRepository.fetchDocumentsCr(page, repository, projectId, extras, fields, params, forceRefresh, useCache)
            // Example: pageNumber 1 with skipIfEmpty true and null extras fails this test and goes
            // to the remote call, even when useRemote is false.
            pageNumber <= 1 && !(skipIfEmpty && extras.isNullOrEmpty()) ->
                if (useRemote) {
                    repository.getDrawingsList(searchQuery, params, extras, disciplines, userAndProject, filter, statuses, forceRefresh)
                } else {
                    DrawingsRepository.fetchDocumentsCr(page, repository, projectId, extras, fields, params, forceRefresh, useCache)
                }
            else -> repository.getDrawingsList(searchQuery, params, extras, disciplines, userAndProject, filter, statuses, forceRefresh)
        }
    } catch (e: CancellationException) {
        // Rethrowing cancellation stops the coroutine instead of running the fallback.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        // Fall back to the local documents when the primary lookup fails
        val response = DrawingsRepository.fetchDocumentsCr(page, repository, projectId, extras, fields, params, forceRefresh, useCache)
        // A fallback with zero results is replaced by a new empty response, which drops any other
        // fields the fetch set.
        if (response.totalResults == 0) DocumentsListResponse() else response
    }
}
