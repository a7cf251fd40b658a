/*
 * Emits one CoroutineResult per collection, holding the ITP page fetched for curPageNo or the
 * exception thrown by the fetch.
 */
package app.domain.itp

import com.oracle.aconex.data.itp.itpModels.ItpFilter
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Flow to get ITPs from server with pagination
 */
internal fun ItpTask.ItpsFromServerFlow(
    projectId: String,
    itpFilter: ItpFilter,
    curPageNo: Int,
    partOfSpecialNo: String?,
): Flow<CoroutineResult<Pair<*, *>>> = flow {
    emit(runCatching {
        // Null and false are fixed in the fourth and sixth positions, so only project, filter,
        // page number and partOfSpecialNo change between calls.
        remoteDataSource.fetchItpsPage(
            projectId,
            itpFilter,
            curPageNo,
            null,
            partOfSpecialNo,
            false
        )
    }.let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) })
}
