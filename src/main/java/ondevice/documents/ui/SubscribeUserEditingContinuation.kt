/*
 * Turns each value of the repository's issue flow into an enabled flag, true when the value is
 * false. On tablets it then updates the toolbar actions, the adapter's selection and navigation
 * bar, and the refresh control, and reposts the document display. On other devices each value
 * changes nothing.
 */
package ondevice.documents.ui

import com.oracle.aconex.dashboard.documents.DocumentsListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import app.ui4.FragmentUtils

/**
 * Forwards the user editing state to the view on Main, disabling interaction while editing.
 */
internal suspend fun subscribeUserEditingAction(presenter: OnDeviceDocumentsListPresenter) {
    // collectLatest cancels an unfinished Main update whenever a newer value arrives.
    presenter.documentsRepository.getIssueFlow().collectLatest { editing ->
        withContext(Dispatchers.Main) {
            (presenter.value as? OnDeviceDocumentsListFragment)?.let { v ->
                (!(editing as Boolean)).let { enable ->
                    if (FragmentUtils.isTablet(v)) {
                        (v.activity as? DocumentsListActivity)?.setToolbarActionsEnabled(enable)
                        v.onDeviceDocumentsListAdapter.isSelectable = enable
                        v.onDeviceDocumentsListAdapter.navigationBarEnabled = enable
                        // post queues the runnable on the UI thread, so it runs after the current
                        // frame's work.
                        v.fragmentDocumentListBinding.recyclerView.post(ShowDocumentsRunnable(v, 2))
                        v.setRefreshEnabled(enable)
                    }
                }
            }
        }
    }
}
