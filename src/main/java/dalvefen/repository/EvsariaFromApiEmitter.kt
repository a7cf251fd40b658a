/*
 * Fetches one page of items from the server through the repository and emits the outcome as one
 * CoroutineResult to the collector the caller passes in.
 */
package dalvefen.repository

import com.oracle.aconex.data.dalvefen.model.Dalvefen
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetch evsaria item list from server.
 */
internal class EvsariaFromApiEmitter(
    private val repository: DalvefenRepository,
    private val pageNumber: Int,
    private val params: HashMap<String, String?>
) {

    suspend operator fun invoke(emit: FlowCollector<CoroutineResult<Dalvefen>>) {
        runCatching { repository.fetchEvsariaItemsFromServer(pageNumber, params) }.also {
            // Failures are emitted to the collector, not thrown to the caller.
            emit.emit(CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess))
        }
    }
}
