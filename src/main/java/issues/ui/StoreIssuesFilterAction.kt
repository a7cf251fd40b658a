/*
 * Stores a chosen issues filter through the presenter's view, then closes the filter and sort
 * screen on the main dispatcher. execute is a suspend function, so it must be called from a
 * coroutine; only the finishing step is switched to Dispatchers.Main.
 */
package issues.ui

import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter
import app.issues.ui.IssueFilterPresenter
import com.oracle.aconex.issues.IssueListFilterAndSortActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StoreIssuesFilterAction(
    private val presenter: IssueFilterPresenter,
    private val filter: IssuesFilter
) {
    suspend fun execute() {
        presenter.view.storeFilter(filter)

        withContext(Dispatchers.Main) {
            FinishActivityAction(presenter).execute()
        }
    }

    private class FinishActivityAction(private val presenter: IssueFilterPresenter) {
        fun execute() {
            // The screen is the presenter's held value (the activity hands itself to the presenter it creates).
            ((presenter as app.base.BasePresenter<*>).value as? IssueListFilterAndSortActivity)?.finish()
        }
    }
}
