/*
 * Turns one-shot data-source events into list updates: a holder whose value was already taken
 * yields nothing, and otherwise its value is dispatched by kind. Parameter, result and filtered
 * events each launch a coroutine in the view model's scope, while count events post a mail count
 * update directly.
 */
package app.mail3

import app.di20.ViewModelScopes
import app.mail.datasource.Holder
import app.mail.datasource.PublishState
import kotlinx.coroutines.launch

internal class DataSourceObserver(
    private val viewModel: MailListViewModel2
) {
    fun onChanged(result: Holder<*>) {
        // Each event is handed out only once.
        val content = if (result.consumed) {
            null
        } else {
            result.consumed = true
            result.value
        }
        // A consumed holder gives null here, which falls to the else branch and does nothing.
        when (val event = content as PublishState?) {
            is PublishState.Params -> {
                // New parameters reset paging to page 1 with no known maximum before the first
                // page is loaded.
                viewModel.state.maxPageNumber = 0
                viewModel.state.pageNumber = 1
                viewModel.state.listInitialized = true
                viewModel.state.listParams.pageNumber = 1
                ViewModelScopes.scopeOf(viewModel).launch { FetchMailPageLoader(viewModel, event) }
            }
            is PublishState.Result -> {
                ViewModelScopes.scopeOf(viewModel).launch { MailListUpdateHandler(viewModel, event) }
            }
            is PublishState.Filtered -> {
                ViewModelScopes.scopeOf(viewModel).launch { ErrorMailUpdateHandler(viewModel, event) }
            }
            is PublishState.Count -> {
                val count = event.count
                // The count is marked as filtered only in attachment mode.
                val fromAttachment = viewModel.isFromAttachment()
                // The result of this comparison is not used.
                viewModel.state.source == "task"
                viewModel.postUpdate(
                    MailListViewModel2.MailListUpdate.ShowMailCount(
                        count = count,
                        isFiltered = fromAttachment
                    )
                )
            }
            else -> Unit
        }
    }
}
