/*
 * Builds a one-shot flow that fetches a page of section activities and a single-page task list,
 * then copies the section's paging numbers onto the task page. If either call throws, the
 * exception is emitted as a CoroutineResult with isSuccess false.
 */
package app.domain.itp

import com.oracle.aconex.data.itp.itpModels.ItpTaskFilter
import com.oracle.aconex.data.itp.itpModels.SectionActivitiesResponse
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun ItpTask.ItpActivityListFlow(
    contextId: String,
    listId: String,
    searchTerm: String?,
    currentPage: Int,
    filter: ItpTaskFilter?,
    includeNotRequired: Boolean,
): Flow<CoroutineResult<Pair<SectionActivitiesResponse?, Int>>> {
    return flow {
        emit(runCatching {
            // Asks for page currentPage with a page size of 25; a null search term is sent as an
            // empty string.
            val result = remoteDataSource.getSectionActivities(
                contextId,
                listId,
                searchTerm.orEmpty(),
                currentPage,
                25
            )
            val newTasksRes = remoteDataSource.pagedTasks(
                listId, contextId, filter, searchTerm, includeNotRequired,
                isSinglePageView = true,
            )

            // Paging info of the section list is carried over to the task page
            newTasksRes.first?.apply {
                // If the task page exists but the section result is null, all three paging fields
                // are set to null.
                pageNumber = result?.pageNumber
                totalPages = result?.totalPages
                totalResults = result?.totalResults
            }
            newTasksRes
        }.let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) })
    }
}
