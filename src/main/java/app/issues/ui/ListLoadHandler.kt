package app.issues.ui

import kotlinx.coroutines.launch

/**
 * Passes the list to feedbackWorkers in the presenter's scope and returns without waiting.
 */
class ListLoadHandler(private val viewModel: IssuesListPresenter) : (List<*>) -> Unit {
    override fun invoke(workers: List<*>) {
        viewModel.coroutines.scope.launch {
            viewModel.feedbackWorkers(workers)
        }
    }
}
