package app.comment.coroutines

import app.pin.queue.IssueUpload
import com.oracle.aconex.AconexApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class UploadQueueSubscription(private val issuePresenter: IssueCommentsPresenter) {

    suspend fun subscribe() {
        // Returns without subscribing when the fragment is detached or the application is not
        // AconexApplication.
        val application =
                issuePresenter.view?.context?.applicationContext as? AconexApplication
                        ?: return
        val issueSyncHelper = application.mainPresenter ?: return
        // Suspends until the flow ends; events whose first element is not IssueUpload are ignored.
        issueSyncHelper.eventFlow?.collect {
            withContext(Dispatchers.Main) {

                when (val type = it?.first) {
                    is IssueUpload -> {
                        val issue = type.issue
                        // Reload comments and copy the sync status when the uploaded issue is the one shown
                        if ((issue?.issueId) ==
                                (issuePresenter.selectedIssue?.issueId)
                        ) {
                            // The sync status is copied first: the refresh fetches only for a
                            // synced issue, and the launched refresh runs on another thread.
                            issue?.run { issuePresenter.selectedIssue?.syncStatus = syncStatus }
                            issue?.run { issuePresenter.currentIssue?.syncStatus = syncStatus }
                            // Launched separately so reloading comments does not hold up handling
                            // of later events.
                            issuePresenter.settings.network.launch {
                                issuePresenter.refreshComments()
                            }
                        }
                    }
                }
            }
        }
    }
}
