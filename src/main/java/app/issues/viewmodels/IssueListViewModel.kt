/*
 * Keeps the issue list screen state, computes list diffs off the main thread and reacts to list
 * view states. computeDiff hands both lists to getDiffResults, which builds the inner
 * IssueDiffCallback; handleEffect sends success and loading states to the router and starts
 * request processing on idle.
 */
package app.issues.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.base.BaseAndroidViewModel
import app.common.NetworkMonitor
import app.issues2.IssueRemoteSource
import app.queue.UpdateQueue
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import fieldmetadata2.FieldMetaDataTask
import issues.state.IssueEffect
import issues.state.IssueListViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IssueListViewModel(
    application: Application,
    val router: IssueRemoteSource,
    val issueRepository: FieldMetaDataTask,
    val session: NetworkMonitor,
) : BaseAndroidViewModel(application) {

    val uiState = MutableLiveData<IssueEffect>().apply {
        value = IssueEffect.IssueEffectReset.INSTANCE
    }

    val updateQueue = UpdateQueue(1)

    suspend fun computeDiff(
        issues: ArrayList<Issue>,
        pagedList: List<Issue>
    ): DiffUtil.DiffResult = withContext(Dispatchers.Default) {
        // The view model is passed in because IssueDiffCallback is an inner class and needs an
        // outer instance.
        issues.getDiffResults(pagedList, this@IssueListViewModel)
    }

    inner class IssueDiffCallback(
        private val oldIssue: List<Issue>,
        private val newIssue: List<Issue>
    ) : DiffUtil.Callback() {
        /**
         * Called only for pairs that areItemsTheSame matched, so a change of sync status alone
         * counts as an update: old [A with status 0, B] against new [A with status 1, B] gives one
         * change at position 0 and no insert or remove.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldIssue[oldItemPosition].issueId == newIssue[newItemPosition].issueId
                    && oldIssue[oldItemPosition].syncStatus == newIssue[newItemPosition].syncStatus
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldIssue[oldItemPosition].issueId == newIssue[newItemPosition].issueId
        }

        override fun getNewListSize(): Int = newIssue.size

        override fun getOldListSize(): Int = oldIssue.size
    }

    fun handleEffect(effect: IssueListViewState) {
        when (effect) {
            is IssueListViewState.IssueListSuccess -> {
                // Passes the loaded list, its position and its success flag to the router, which
                // caches them.
                router.cacheIssueList(effect.issueList, effect.position, effect.isSuccess)
            }

            is IssueListViewState.IssueListLoading -> {
                router.reset()
            }

            is IssueListViewState.IssueListIdle -> {
                // Launched in viewModelScope, so processing is cancelled when the view model is
                // cleared.
                viewModelScope.launch {
                    ProcessRequestCoroutine2(this@IssueListViewModel).run()
                }
            }
        }
    }
}

/** Diffs this list against the new one by issue id and sync status. */
fun ArrayList<Issue>.getDiffResults(newList: List<Issue>, viewModel: IssueListViewModel): DiffUtil.DiffResult =
    DiffUtil.calculateDiff(viewModel.IssueDiffCallback(this, newList))
