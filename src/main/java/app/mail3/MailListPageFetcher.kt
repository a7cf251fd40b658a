/*
 * Runs one mail search for the list screen and passes the outcome to the view model. A refresh
 * first tries the paged, versioned search for pageNumber. If that throws, it repeats the query
 * with the plain search and sets searchApiFailed on the result's error object. A search that is
 * not a refresh goes straight to the plain search. Results go to processViewRequest with the
 * current cursor, the append flag and whether soltaLio is set. A null result is dropped without
 * notice, and a thrown error posts SearchFailedEvent.
 */
package app.mail3

import com.oracle.aconex.domain.mail.dtos.MailListErrorDto

class MailListPageFetcher(
    private val isRefresh: Boolean,
    private val viewModel: MailListSearchViewModel,
    private val isAppend: Boolean,
    private val pageNumber: Int
) {
    suspend fun fetch() {
        if (isRefresh) {
            // For refresh, try the paged search API first
            runCatching {
                viewModel.mailRepository.searchMailsWithVersion(viewModel.searchState.params, pageNumber)
            }.onSuccess {
                it?.let { viewModel.processViewRequest(MailListAction.SearchResults(it, viewModel.searchState.cursor, isAppend, viewModel.searchState.params.soltaLio != null)) }
            }.onFailure {
                // Fallback to regular search API on failure
                runCatching {
                    viewModel.mailRepository.searchMails(viewModel.searchState.params)
                }.onSuccess {
                    // Mark that this was a fallback
                    it?.let { 
                        // An error object is created only when absent, so the fallback flag can be
                        // set while any error already reported is kept.
                        if (it.errorDto == null) {
                            it.errorDto = MailListErrorDto()
                        }
                        it.errorDto?.searchApiFailed = true
                        viewModel.processViewRequest(MailListAction.SearchResults(it, viewModel.searchState.cursor, isAppend, viewModel.searchState.params.soltaLio != null))
                    }
                }.onFailure { 
                    viewModel.postState(MailListViewState.SearchFailedEvent(isAppend, refresh = true))
                }
            }
        } else {
            // Otherwise use the regular search API
            runCatching {
                viewModel.mailRepository.searchMails(viewModel.searchState.params)
            }.onSuccess {
                it?.let { viewModel.processViewRequest(MailListAction.SearchResults(it, viewModel.searchState.cursor, isAppend, viewModel.searchState.params.soltaLio != null)) }
            }.onFailure { 
                viewModel.postState(MailListViewState.SearchFailedEvent(isAppend, refresh = false))
            }
        }
    }
}
