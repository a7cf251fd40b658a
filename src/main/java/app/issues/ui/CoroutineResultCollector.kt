/*
 * Feeds each result of an issue-list flow back to the presenter on the main scope's context:
 * successes go to handleIssuesLoaded and failures to handleLoadError. isForced becomes the
 * invalidate flag, isLoading is read anew on every emission, and isRefreshing is always passed as
 * false.
 */
package app.issues.ui

import com.oracle.aconex.data.utils.AconexException
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.issues.issuesmodel.IssueList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

class CoroutineResultCollector(private val presenter: IssuesListPresenter, private val isLoading: AtomicBoolean, private val isForced: Boolean) : FlowCollector<CoroutineResult<IssueList>> {

    override suspend fun emit(value: CoroutineResult<IssueList>) {
        withContext(presenter.getScope().main.coroutineContext) {
            // An exception that is not an AconexException reaches handleLoadError as null, which
            // takes its generic branch.
            when {
                value.isSuccess -> presenter.handleIssuesLoaded(value.data as IssueList, isLoading.get(), isForced, false)
                else -> presenter.handleLoadError(value.exception as? AconexException)
            }
        }
    }

}
