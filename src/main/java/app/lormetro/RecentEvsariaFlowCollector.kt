package app.lormetro

import app.lormetro.EvsaRiaViewModel
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class RecentEvsariaFlowCollector(
    private val viewModel: EvsaRiaViewModel,
    private val isAppend: Boolean,
) : FlowCollector<CoroutineResult> {
    override suspend fun emit(recentEvsariaResult: CoroutineResult) {
        // Each result is handled on the main dispatcher, whatever dispatcher the flow emits on.
        withContext(Dispatchers.Main) {
            val coroutine = SearchResultCoroutine(recentEvsariaResult, viewModel, isAppend)
            return@withContext coroutine.invoke()
        }
    }
}
