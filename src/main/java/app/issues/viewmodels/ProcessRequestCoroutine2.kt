package app.issues.viewmodels

import account.model.Area
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import kotlinx.coroutines.flow.FlowCollector
import issues.state.IssueEffect

/**
 * Coroutine to process an issue error list request
 */
class ProcessRequestCoroutine2(
    private val viewModel: IssueListViewModel
) {

    suspend fun run() {
      // errIssues and syncingIssues are the same updateQueue list, so error issues end up ahead of
      // awaiting-sync ones.
      val errIssues = viewModel.updateQueue.items
      errIssues.addAll( viewModel.router.fetchIssuesBySyncStatus(SyncStatus.NON_TRANSIENT_ERROR, null))
        val syncingIssues = viewModel.updateQueue.items
        syncingIssues.addAll( viewModel.router.fetchIssuesBySyncStatus(SyncStatus.AWAITING_SYNC, null))

        val location = viewModel.issueRepository.getUserSelectedLocation()
        // collect suspends until the flow completes, and each emission rebuilds the queue through
        // IssueListCollector.
        viewModel.router.observeIssue(null).collect(IssueListCollector(viewModel, location))

        // Runs only after the observed flow completes, so it is posted with no diff.
        viewModel.uiState.postValue(
                IssueEffect.IssueEffectLoaded(null,
                viewModel.updateQueue.items, location)
        )
    }

    class IssueListCollector(
        private val viewModel: IssueListViewModel,
        private val location: Area?
    ) : FlowCollector<List<Issue>> {
        override suspend fun emit(data: List<Issue>) {
            val errorIssues = ArrayList<Issue>()
            val syncingIssues = ArrayList<Issue>()

            // Select only error issues. And sorted them in descending order by issue number.
            var orderedIssues = data.filter { it.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status }
            orderedIssues = orderedIssues.sortedWith(ErrorIssueComparator())
            errorIssues.addAll(orderedIssues)

            // Select only need to push issues. And sort them in descending order by issue number.
            orderedIssues = data.filter { it.syncStatus == SyncStatus.AWAITING_SYNC.status }
            orderedIssues = orderedIssues.sortedWith(SyncIssueComparator())
            syncingIssues.addAll(orderedIssues)

            // The diff must be taken before the queue is cleared below, because it compares the
            // previous contents with the filtered, sorted issues of this emission.
            val diff = viewModel.computeDiff(viewModel.updateQueue.items, errorIssues + syncingIssues)

            // Issues with any other sync status are dropped from the queue.
            viewModel.updateQueue.items.clear()
            viewModel.updateQueue.items.addAll(errorIssues)
            viewModel.updateQueue.items.addAll(syncingIssues)

            viewModel.uiState.postValue(
                    IssueEffect.IssueEffectLoaded(diff,
                    viewModel.updateQueue.items, location)
            )
        }
    }

    /**
     * A [java.util.Comparator] implementation to compare [Issue]s in descending order according to their issue numbers
     */
    class ErrorIssueComparator : Comparator<Issue> {
        override fun compare(issue1: Issue?, issue2: Issue?): Int {
            // The arguments are swapped to give descending order, so 3, 10, 7 sorts as 10, 7, 3. A
            // null number sorts last.
            return compareValues(
                    issue2?.issueNumber?.toLong(),
                    issue1?.issueNumber?.toLong())
        }
    }

    class SyncIssueComparator : Comparator<Issue> {
        override fun compare(issue1: Issue?, issue2: Issue?): Int {
            return compareValues(
                    issue2?.issueNumber?.toLong(),
                    issue1?.issueNumber?.toLong()
            )
        }
    }

}
