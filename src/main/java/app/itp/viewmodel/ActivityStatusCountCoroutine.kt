/*
 * Fetches per-status activity counts for one project and hands the map, which may be null, to a
 * callback on the main dispatcher. If the lookup throws, runCatching absorbs the exception and the
 * callback is never called.
 */
package app.itp.viewmodel

import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

class ActivityStatusCountCoroutine(
    private val viewModel: ItpFilterViewModel,
    private val projectId: String,
    private val resultCallback: (statusCount: HashMap<String, Int>?) -> Unit
) {
    suspend fun execute() {
        runCatching {
            val statusCount: HashMap<String, Int>? =
                viewModel.documentFactory.getActivityCounts(projectId)
            withContext(Dispatchers.Main) {
                resultCallback(statusCount)
            }
        }.let {
            // The result object is built from the caught outcome, so callers of execute see no
            // exception.
            CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess)
        }
    }
}
