/*
 * Handles taps on a daily report's action controls, and the action code given at construction
 * picks one of three outcomes. Code 0 reloads the detail screen's data and code 1 restores its
 * toolbar. Any other code starts a submit. The submit is blocked with an upgrade dialog when the
 * report has mandatory groups. Otherwise it queues a submit request, saves the status change as a
 * local edit, and puts the detail screen into a read-only, awaiting-sync submitted state.
 */
package app.dailyreports.ui

import android.view.View
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment
import com.oracle.aconex.data.dailyReports.model.DRStatusEdit
import com.oracle.aconex.data.dailyReports.model.DailyReportsEditedData
import com.oracle.aconex.data.dailyReports.model.StatusChangeEnum
import com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportSubmitQueueRequest
import com.oracle.aconex.data.utils.queue.SyncStatus
import app.base.BaseActivity
import app.base.AlertDismissListener
import app.base.PlayStoreOpenListener
import app.ui4.AlertDialogs
import dailyreports.viewmodel.DailyReportsTagListenerConfigurator
import dailyreports.viewmodel.DailyReportsTagResponseHandler

/**
 * The field named viewModel holds the detail fragment, and the submit path reaches the fragment's
 * activity, strings, adapter and report view model through it.
 */
class DailyReportActionClickListener(private val viewModel: DailyReportDetailFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            ACTION_HIDE_DR -> {
                // Every branch records the click with the analytics capture call before it acts.
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                viewModel.reloadData()
            }
            ACTION_SHOW_DR -> {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                viewModel.restoreToolbar(true)
            }
            else -> {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)

                // Only a true flag passes this test, so a null flag or false goes on to the submit
                // path.
                if (viewModel.dailyReport?.hasMandatoryGroups != null && (viewModel.dailyReport?.hasMandatoryGroups != false)) {
                    // The dialog appears only when the fragment is attached to a BaseActivity, and
                    // otherwise the click does nothing. The dialog returned is kept on the
                    // activity's softUpgradeDialog.
                    viewModel.activity?.let { act ->
                        if (act is BaseActivity) {
                            act.softUpgradeDialog = AlertDialogs.showUpdateDialog(
                                act, viewModel.getString(
                                    R.string.dr_upgrade_dialog_title
                                ),
                                viewModel.getString(R.string.dr_upgrade_dialog_message),
                                AlertDismissListener(act), PlayStoreOpenListener(act)
                            )
                        }
                    }
                } else {
                    val queue = viewModel.dailyReportsViewModel
                    val id = viewModel.getReportId()
                    // The request carries the literal status "submit" and the report id. A tag
                    // listener built from the same id and a response handler built from the queue
                    // and fragment get its result.
                    val request = DailyReportSubmitQueueRequest().apply {
                        this.status = "submit"
                        this.dailyReportId = id
                    }
                    val listener = DailyReportsTagListenerConfigurator(id)
                    val handler = DailyReportsTagResponseHandler(queue, viewModel)
                    // The steps below run as soon as the request is added and do not wait on the
                    // handler, so the screen shows the submit right away.
                    queue.requestQueue.addRequest(request, listener, handler)

                    // The local edit holds one status change, IN_PROGRESS_TO_SUBMIT with status
                    // "submitted", and is saved through the repository next to the queued request.
                    val editReportId = viewModel.getReportId()
                    val editedData = DailyReportsEditedData()
                    editedData.dailyReportId = viewModel.getReportId()
                    val statusEdit = DRStatusEdit()
                    editedData.latestDrStatus = "submitted"
                    statusEdit.drId = editReportId
                    statusEdit.status = "submitted"
                    statusEdit.statusChangeType = StatusChangeEnum.IN_PROGRESS_TO_SUBMIT.value
                    editedData.statusEditList.add(statusEdit)
                    viewModel.dailyReportsViewModel.repository.saveDailyReportEdits(editedData)

                    // The view model, the adapter's detail value (marked AWAITING_SYNC), the
                    // button, the cached report and the toolbar are all set to submitted so the
                    // views agree. Setting editable to false stops further edits to the details.
                    viewModel.dailyReportsViewModel.updateDailyReportStatus(viewModel.getReportId(), "submitted")
                    viewModel.disableSubmitButton()
                    viewModel.detailsAdapter?.updateDetailValue(
                        "submitted",
                        true,
                        SyncStatus.AWAITING_SYNC.status
                    )
                    viewModel.detailsAdapter?.editable = false
                    // The button state is pending_submission rather than submitted, which marks
                    // the submit as not yet synced.
                    viewModel.setSubmitButtonStatus("pending_submission")
                    viewModel.dailyReport?.dailyReportStatus = "submitted"
                    viewModel.dailyReport?.tempDailyReportStatus =
                        "submitted"
                    viewModel.updateToolbarMenu()
                    viewModel.restoreToolbar(true)
                }
            }
        }
    }

    /**
     * Only two action codes have names, and any other value passed to the constructor means
     * submit.
     */
    companion object {
        const val ACTION_HIDE_DR = 0
        const val ACTION_SHOW_DR = 1
    }

}
