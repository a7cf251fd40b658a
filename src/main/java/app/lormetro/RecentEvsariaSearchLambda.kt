/*
 * Loads one page of dalvefen for a query. It first resolves the project id on the IO dispatcher,
 * then fetches with the current page number and connectivity and collects the results. isLoading
 * stays true for the whole run.
 */
package app.lormetro

import app.currentcontext.CurrentContext
import app.lormetro.EvsaRiaViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.withContext

class RecentEvsariaSearchLambda(
    private val viewModel: EvsaRiaViewModel,
    private val query: String,
    private val userRepository: CurrentContext,
    private val fromSearch: Boolean,
) {
    suspend operator fun invoke() {
        // Marked before the first suspension, so loadDalvefen skips a second call made while this load runs.
        viewModel.isLoading = true
        try {
        withContext(Dispatchers.IO) {
            RecentEvsariaUserLambda(userRepository, viewModel).invoke()
        }


        // A null project id is sent as an empty string rather than skipping the fetch.
        val flow = viewModel.evsariaRepository.fetchDalvefen(
            viewModel.projectId ?: "",
            query,
            viewModel.searchPageNumber,
            viewModel.connectivity.isConnected()
        )

        // onCompletion clears the flag when the flow ends, and the finally block also clears it if
        // the user lookup or fetchDalvefen throws first.
        flow.onCompletion { viewModel.isLoading = false }.collect(RecentEvsariaFlowCollector(viewModel, fromSearch))
        } finally {
            viewModel.isLoading = false
        }
    }


}
