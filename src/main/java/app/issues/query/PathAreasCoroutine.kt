/*
 * Fetches a project's areas on the IO dispatcher by delegating to AreasFromDbCoroutine, and
 * returns null when none are found.
 */
package app.issues.query

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PathAreasCoroutine(
    private val repository: IssuesRepository,
    private val projectId: String
) {
    suspend fun invokeSuspend(): List<account.model.Area>? {
        IssuesRepository.issueCache
        return withContext(Dispatchers.IO) {
            AreasFromDbCoroutine(repository, projectId).invokeSuspend()
        }
    }
}
