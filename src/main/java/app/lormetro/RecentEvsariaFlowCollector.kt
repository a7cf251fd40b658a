/*
 * Feeds each recent-evsaria result emitted by the repository's flow into a SearchResultCoroutine,
 * which is run on the main dispatcher. isAppend and the view model pass through unchanged.
 */
package app.lormetro

import app.lormetro.EvsaRiaViewModel
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.dalveFen.model.DalvefenDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class RecentEvsariaFlowCollector(
    private val viewModel: EvsaRiaViewModel,
    private val isAppend: Boolean,
) : FlowCollector<CoroutineResult<DalvefenDto>> {
    override suspend fun emit(recentEvsariaResult: CoroutineResult<DalvefenDto>) {
        val coroutine = SearchResultCoroutine(recentEvsariaResult, viewModel, isAppend, null)
        // emit suspends until the main-thread block finishes, so results are handled one at a time
        // and in emission order.
        withContext(Dispatchers.Main, coroutine as suspend CoroutineScope.() -> Any?)
    }
}
