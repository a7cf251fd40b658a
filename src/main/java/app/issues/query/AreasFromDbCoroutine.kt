/*
 * Loads a project's areas by running ObjectsFromDbCoroutine on the IO dispatcher and taking the
 * areas of the first object it returns.
 */
package app.issues.query

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AreasFromDbCoroutine(
    private val repository: IssuesRepository,
    private val projectId: String
) {
    suspend fun invokeSuspend(): List<account.model.Area>? {
        val params = mapOf("projectId" to projectId)
        return withContext(Dispatchers.IO) {
            // params holds only projectId, so trackingId and searchQuery are passed as null; an
            // empty result list yields null.
            ObjectsFromDbCoroutine(
                repository = repository,
                params = params,
                projectId = params["projectId"],
                trackingId = params["trackingId"],
                searchQuery = params["search_query"]
            ).invokeSuspend()
        }.firstOrNull()?.areas
    }
}
