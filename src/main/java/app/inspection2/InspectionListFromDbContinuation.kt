/*
 * Turns one call to getInspectionListFromDbCR into a single-element flow. Any throwable is caught
 * and emitted as a CoroutineResult that carries the error, the value and a success flag.
 */
package app.inspection2

import com.oracle.aconex.data.inspection.model.Checklists
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

suspend fun InspectionRepository.getInspectionListFromDbCR(
    params: Map<String, Any>
): Flow<CoroutineResult<Checklists?>> = flow {

    val result = runCatching {
        getInspectionListFromDbCR(params)
    }

    emit(CoroutineResult(result.exceptionOrNull(), result.getOrNull(), result.isSuccess))
}
