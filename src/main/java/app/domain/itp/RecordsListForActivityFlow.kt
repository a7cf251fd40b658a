/*
 * Emits one result paired with 0, unlike the alternative flow's 1, holding the DataPage built from
 * checklists fetched by contextId, or the caught exception.
 */
package app.domain.itp

import app.dto.DataPage
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Flow to get records list for a specific activity
 */
internal fun ItpTask.RecordsListForActivityFlow(
    projectId: String,
    listId: String,
    contextId: String,
): Flow<Pair<CoroutineResult<DataPage?>, Int>> = flow {
    emit(runCatching {
        // When getChecklists returns null, the emitted result is successful with a null page.
        remoteDataSource.getChecklists(contextId)?.let {
            itpDbCache.toChecklistPage(it, false)
        }
    }.let { CoroutineResult<DataPage?>(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) } to 0)
}
