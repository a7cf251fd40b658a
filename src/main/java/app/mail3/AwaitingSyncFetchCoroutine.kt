/*
 * Fills the shared search params from the view model's search state and the query, then loads
 * results. Online, it runs SearchCoroutine on the IO dispatcher, which replaces the mail list and
 * reports the total. Offline, it calls fetchAllBoxPage straight away with a total of 0.
 */
package app.mail3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AwaitingSyncFetchCoroutine(
    private val viewModel: MailListSearchViewModel,
    private val query: String
) {
    suspend fun run() {
        viewModel.searchState.params.apply {
            mailBoxType = viewModel.searchState.mailBoxType
            projectId = viewModel.searchState.projectId
            isMe = viewModel.onlineSearch
            shouldFetchAwaitingSyncMails = true

            if (query.isNotEmpty()) {
                // The saved-search marker query takes its filter from getSoltaLioForBox instead
                // of getSoltaLio.
                soltaLio = if (query == "from_saved_search") {
                    viewModel.mailRepository.getSoltaLioForBox(
                        viewModel.searchState.mailBoxType, query
                    )
                } else {
                    viewModel.mailRepository.getSoltaLio(
                        viewModel.searchState.mailBoxType, query
                    )
                }
            } else soltaLio = null
        }
        return when (viewModel.networkStatus.isOnline()) {
            true -> {
                withContext(Dispatchers.IO) {
                    SearchCoroutine(viewModel).run()
                }
            }
            else -> {
                MailListSearchViewModel.fetchAllBoxPage(
                    viewModel, viewModel.searchState.params, 0
                )
            }
        }
    }
}
