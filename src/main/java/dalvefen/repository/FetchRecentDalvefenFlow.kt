/*
 * Wraps a one-time database read of the items in a Flow that emits one CoroutineResult carrying
 * the value or the exception.
 */
package dalvefen.repository

import com.oracle.aconex.data.dalvefen.model.Dalvefen
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * Fetch recent Evsaria list.
 */
internal class FetchRecentDalvefenFlow(
    private val repository: DalvefenRepository,
    private val params: HashMap<String, Any?>
) {

    operator fun invoke(): Flow<CoroutineResult<Dalvefen?>> {
         return callbackFlow {
            // The read runs on Dispatchers.IO in a new CoroutineScope that is not a child of the
            // flow's producer scope.
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    @Suppress("UNCHECKED_CAST")
                    repository.getDalvefenFromDb(params as HashMap<String, String?>)
                }.also {
                    trySend(CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess))
                }
            }
            // The flow stays open after that one result until the collector cancels or the channel
            // is closed.
            awaitClose { close(null) }
        }
    }
}
