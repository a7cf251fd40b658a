/*
 * Subscribes one presenter to the app-wide upload-queue event flow, when its view and host
 * activity can supply that flow.
 */
package app.issues.presenter

import app.base.BaseActivity
import kotlinx.coroutines.flow.collectLatest

class UploadQueueSubscription(
    private val presenter: IssueDetailPresenter
) {
    suspend fun subscribe() {
        val f = presenter.view ?: return
        val syncHelper = (f.activity as? BaseActivity)?.aconexApp?.mainPresenter ?: return
        // With collectLatest, a newer event cancels a handler that has not finished.
        syncHelper.eventFlow?.collectLatest { QueueStatusCollector(presenter).emit(it) }
    }
}
