/*
 * Receives each WorkInfo list as a plain function and launches WorkInfoUpdateCoroutine for it on
 * the presenter's main dispatcher scope.
 */
package app.issues.presenter

import androidx.work.WorkInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class IssuesLoadedHandler(private val presenter: IssueDetailPresenter) :
    (List<WorkInfo>) -> Unit {
    override fun invoke(items: List<WorkInfo>) {
        presenter.dispatcher.main.launch(block = WorkInfoUpdateCoroutine(items, presenter, null) as suspend CoroutineScope.() -> Unit)
    }
}
