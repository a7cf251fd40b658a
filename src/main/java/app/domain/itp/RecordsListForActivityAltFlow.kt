/*
 * Fetches checklists by project, list and section list ids, converts them to a DataPage through
 * itpDbCache, and emits one result paired with the tag 1.
 */
package app.domain.itp

import app.dto.DataPage
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Alternative flow to get records list for a specific activity
 */
internal fun ItpTask.RecordsListForActivityAltFlow(
    projectId: String,
    listId: String,
    sectionListId: String,
): Flow<Pair<CoroutineResult<DataPage?>, Int>> = flow {
    emit(runCatching {
        // A null fetch result skips conversion and gives a successful result with a null page.
        remoteDataSource.fetchChecklists(projectId, listId, sectionListId)?.let {
            itpDbCache.toChecklistPage(it, false)
        }
    }.let { CoroutineResult<DataPage?>(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) } to 1)
}
