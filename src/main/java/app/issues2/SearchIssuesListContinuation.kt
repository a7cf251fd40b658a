/*
 * Chooses a paged sync or a text search sync from the fetcher and wraps the returned flow in
 * SearchIssuesFlow. On collection, SearchIssuesFlowCollector passes each successful list through
 * IssuesTask.updateIssueList and adds its issues to the task's unsavedIssues. It then emits the
 * accumulated list downstream, while failures pass on with their exception. The accumulated list
 * lives on the task, so it is shared across collections.
 */
package app.issues2

import android.text.TextUtils
import com.oracle.aconex.data.issues.issuesmodel.IssueList
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.issues.issuesmodel.IssueList as DomainIssueList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchIssuesListContinuation(
        private val searchText: String,
        private val issuesTask: IssuesTask,
        private val evsariaId: String,
        private val pageNumber: Int?,
        private val sortBy: String,
        private val isRefresh: Boolean,
    ) {
    suspend operator fun invoke(): Flow<CoroutineResult<DomainIssueList?>> {
        val issues = IssuesTask.getFetcher(issuesTask)
        val issuesFlow =
            if (TextUtils.isEmpty(searchText)) {
                issues.syncIssuesPage(pageNumber, evsariaId, sortBy, isRefresh)
            } else {
                issues.syncIssues(pageNumber, sortBy, searchText, isRefresh)
            }
        return SearchIssuesFlow(issuesFlow as Flow<CoroutineResult<IssueList?>>, issuesTask, pageNumber)
    }

    class SearchIssuesFlow(
        private val flow: Flow<CoroutineResult<IssueList?>>,
        private val issuesTask: IssuesTask,
        private val pageNumber: Int?,
        ) : Flow<CoroutineResult<DomainIssueList?>> {
        /**
         * Each collect wraps the downstream collector in a new SearchIssuesFlowCollector and
         * collects upstream into it.
         */
        override suspend fun collect(collector: FlowCollector<CoroutineResult<DomainIssueList?>>) {
            val punSync = SearchIssuesFlowCollector(collector, issuesTask, pageNumber)
            flow.collect(punSync)
        }

        class SearchIssuesFlowCollector(
            private val collector: FlowCollector<CoroutineResult<DomainIssueList?>>,
            private val issuesTask: IssuesTask,
            private val pageNumber: Int?,
            ) : FlowCollector<CoroutineResult<IssueList?>> {
            override suspend fun emit(value: CoroutineResult<IssueList?>) {
                val result = value
                if (result.isSuccess && result.getOrNull() != null) {
                    val syncResult = result.getOrNull()
                    val task = issuesTask
                    val issueList = if (syncResult != null) IssuesTask.updateIssueList(task, syncResult) else null
                    if (issueList != null) {
                        if (pageNumber != null) {
                            val requestVersion = task.requestVersion
                            // Example: with requestVersion 1, a pageNumber of 1 clears the
                            // accumulated issues before adding, while page 2 appends to page 1's
                            // issues. A null pageNumber always appends.
                            if (pageNumber == requestVersion) {
                                task.unsavedIssues
                                    .clear()
                            }
                        }
                        val issues = issueList.issues
                        task.unsavedIssues.addAll(issues)
                    }
                    if (issueList != null) {
                        // The emitted list is the task's whole accumulated list, not just this
                        // page, and it is the same list object.
                        issueList.issues = task.unsavedIssues
                    }
                    collector.emit(CoroutineResult(null, issueList, true))
                    return
                }
                collector.emit(CoroutineResult(result.exception, null, false))
            }
        }
    }
}
