package issues.ui

import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter
import com.oracle.aconex.issues.IssueListFilterAndSortActivity
import kotlinx.coroutines.withContext

internal class StoreIssuesFilterAction(
    private val presenter: IssuesFilterPresenter,
    private val filter: IssuesFilter
) {
    suspend fun execute() {
        presenter.store.saveFilter(filter)

        // The filter is saved first on the calling dispatcher, and finishing the activity is a
        // view call, so it switches to the main dispatcher.
        withContext(presenter.host.dispatcher.main) {
            FinishActivityAction(presenter).execute()
        }
    }

    private class FinishActivityAction(private val presenter: IssuesFilterPresenter) {
        fun execute() {
            (presenter.view as IssueListFilterAndSortActivity?)?.finish()
        }
    }
}
