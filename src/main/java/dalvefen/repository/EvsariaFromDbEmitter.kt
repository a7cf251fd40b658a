/*
 * Queries the repository's local store with the given filter params and emits the outcome as one
 * CoroutineResult to the caller's collector.
 */
package dalvefen.repository

import com.oracle.aconex.data.dalvefen.model.Dalvefen
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * Fetch evsaria item list from db.
 */
internal class EvsariaFromDbEmitter(
    private val repository: DalvefenRepository,
    private val params: HashMap<String, String?>
) {

    suspend operator fun invoke(emit: FlowCollector<CoroutineResult<Dalvefen>>) {
        runCatching {
            repository.queryDalvefenWithFilters(params)
        }.also {
            // The arguments follow the order exception, value, success flag.
            emit.emit(CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess))
        }
    }
}
