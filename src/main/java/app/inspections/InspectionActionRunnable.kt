/*
 * Runs one of two actions chosen by mode, which the two secondary constructors set. The first
 * constructor (mode 0) builds a checklist queue request and hands it to the presenter. The second
 * (mode 1) opens an issue from a line item issue list. On tablets the issue goes into the
 * activity's detail pane, and on other devices a separate details activity starts. The activity
 * and inspection id fields are filled only by the mode 1 constructor, and the checklist and
 * presenter only by the mode 0 one.
 */
package app.inspections

import android.content.Intent
import app.common.IntentExtra
import app.checklist.mapper.ChecklistMapper2
import app.dto.ChecklistDto
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.InspectionFormPresenter
import com.oracle.aconex.dashboard.inspections.LineItemIssueListActivity
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.data.utils.queue.QueueRequestStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.issues.IssueDetailPageFragment
import com.oracle.aconex.issues.IssuesDetailActivity
import app.ui4.ActivityUtils
import app.issues.query.IssuesRepository

/**
 * Mode 0 queues a checklist request on the presenter; mode 1 opens the issue details.
 */
class InspectionActionRunnable constructor(
        private val mode: Int,
        private var checklist: ChecklistDto?,
        private val inspectionBaseActivity: InspectionFormPresenter?, private val issueId: String?,
        private val itemId: String?
) : Runnable {

    private var activity: LineItemIssueListActivity?=null
    private var inspectionId: String?=null
    /**
     * Mode 0 constructor: the presenter must be non-null, because run writes the built request
     * into it with a non-null assertion.
     */
    constructor(checklist: ChecklistDto?, inspectionBaseActivity: InspectionFormPresenter,
                issueId: String?, itemId: String?):this(0, checklist, inspectionBaseActivity, issueId, itemId)
    /**
     * Mode 1 constructor: the checklist and presenter are passed as null because the issue-opening
     * path never reads them.
     */
    constructor(activity: LineItemIssueListActivity?,
                issueId: String?, itemId: String?, inspId: String?):this(1, null, null, issueId, itemId){
        this.activity = activity
        this.inspectionId = inspId
    }
    override fun run() {
        // Any mode other than 0 takes the issue-opening path and skips the queue request entirely.
        if (mode != 0) {
            createLineItemAndIssue()
            return
        }
        lateinit var pendingRequest : ChecklistQueueRequest
        // The request type depends on the checklist's editable flag. A non-editable checklist gets
        // EDIT_CHECKLIST_WM. An editable one gets START_CHECKLIST_WM with two extra trailing
        // arguments. A null checklist returns early and leaves the presenter's queueRequest
        // untouched.
        if (checklist != null && !(checklist!!.isEditable)) {
            pendingRequest = ChecklistQueueRequest(checklist!!.id, null,
                SyncStatus.AWAITING_SYNC.status, issueId,
                ChecklistMapper2.toCreatedBy(checklist?.createdByDto),
                ChecklistQueueRequest.ChecklistQueueRequestType.EDIT_CHECKLIST_WM.ordinal,
                QueueRequestStatus.NOT_PROCESSED.status,
                checklist?.area?.areaId, itemId
            )
        } else if (checklist != null && checklist!!.isEditable) {
            pendingRequest = ChecklistQueueRequest(checklist!!.id, null,
                SyncStatus.AWAITING_SYNC.status, issueId,
                ChecklistMapper2.toCreatedBy(checklist?.createdByDto),
                ChecklistQueueRequest.ChecklistQueueRequestType.START_CHECKLIST_WM.ordinal,
                QueueRequestStatus.NOT_PROCESSED.status,
                checklist?.area?.areaId,
                itemId, null, true)
        } else {
            return
        }
        inspectionBaseActivity!!.queueRequest = pendingRequest
    }

    private fun createLineItemAndIssue(){
        // Throws if activity is null, and only the mode 1 constructor assigns it.
        val activity = activity!!
        val issueFragment = activity.supportFragmentManager.findFragmentById(R.id.detail_view)
        // The return inside this branch exits the whole method, so nothing is opened while the
        // current detail fragment reports that the user is editing.
        val detailView = if ((issueFragment as? IssueDetailPageFragment)?.isUserEditing() == true) {
            return
        } else issueFragment as? IssueDetailPageFragment
        // Skips reopening when the pane already shows this issue, matched by issueId or by its
        // entry in IssuesRepository.issueCache.
        if (detailView != null
                && detailView.viewModel.issue != null && detailView.viewModel.getBaseIssue() != null
                && (detailView.viewModel.issue?.issueId == issueId
                        || detailView.viewModel.issue?.issueId == IssuesRepository.issueCache[issueId])
        ) {
            return
        }
        // On a tablet the detail pane is reused in place: the old view model is reset and the pane
        // cleared before the new fragment is shown, so stale issue state does not carry over.
        if (ActivityUtils.isTablet(activity)) {
            detailView?.viewModel?.reset()
            activity.clearDetailPane()
            // The read-only flag is read from this activity's own launching intent and defaults to
            // false when the extra is absent.
            val detailPageFragment = IssueDetailPageFragment.newInstance(
                issueId ?: "",
                IssueSource.SOURCE_INSPECTION,
                isFromSearch = false,
                isFromEvsaria = false,
                isFromRecent = false,
                isEvsariaClosed = false,
                evsariaId = null,
                readOnlyIssue = activity.intent.extras?.getBoolean("is_read_only") ?: false,
                itemId = itemId,
                inspectionId = inspectionId
            )
            ActivityUtils.showFragment(
                activity, R.id.detail_view,
                detailPageFragment
            )
        } else {
            activity.issueService.deleteIssue(null)
            val intent = Intent(activity, IssuesDetailActivity::class.java)
            intent.putExtra(IntentExtra.ISSUE_ID.value, issueId)
            intent.putExtra(IntentExtra.ITEM_ID.value, itemId)
            intent.putExtra(IntentExtra.INSPECTION_ID.value, inspectionId)
            intent.putExtra(
                IntentExtra.ISSUE_SOURCE.value,
                IssueSource.SOURCE_INSPECTION.value
            )
            intent.putExtra(IntentExtra.IS_FROM_EVSARIA.value, false)
            intent.putExtra(IntentExtra.IS_EVSARIA_CLOSED.value, false)
            intent.putExtra(
                IntentExtra.IS_EVSARIA_SHARED.value,
                false
            )
            intent.putExtra(
                IntentExtra.IS_READ_ONLY_ISSUE.value,
                activity.intent.extras?.getBoolean("is_read_only") ?: false
            )
            // The details activity's result comes back to this activity's onActivityResult under
            // request code 1000.
            activity.startActivityForResult(
                intent,
                1000
            )
        }
    }
}
