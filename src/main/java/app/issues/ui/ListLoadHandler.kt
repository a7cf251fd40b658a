package app.issues.ui

import androidx.work.WorkInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Passes the list to the work-info job in the presenter's scope and returns without waiting.
 */
class ListLoadHandler(private val viewModel: IssuesListPresenter) : (List<*>) -> Unit {
    override fun invoke(workers: List<*>) {
        viewModel.getScope().main.launch(block = WorkManagerObserverJob(workers as List<WorkInfo>, viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
