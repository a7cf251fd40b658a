/*
 * Wraps one call to pagedItps in a flow that emits a single CoroutineResult per collection,
 * holding either the returned pair or the caught exception with isSuccess false.
 */
package app.domain.itp

import com.oracle.aconex.data.itp.itpModels.ItpFilter
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Flow to get ITPs from local database
 */
internal fun ItpTask.ItpsFromDbFlow(
    projectId: String,
    itpFilter: ItpFilter,
    partOfSpecialNo: String?,
): Flow<CoroutineResult<Pair<*, *>>> = flow {
    emit(runCatching {
        remoteDataSource.pagedItps(projectId, itpFilter, partOfSpecialNo)
    }.let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) })
}
