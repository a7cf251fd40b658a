/*
 * Handles left and right swipes on the issue list through ItemTouchHelper. getSwipeDirs decides
 * for each row which directions are allowed and shakes rows that can't move. onChildDraw paints a
 * copy panel for right swipes and a close panel for left swipes, and onSwiped acts on them. A left
 * swipe on a closable issue marks it closed, keeps its earlier state as JSON, flags it awaiting
 * sync and queues an upload request; otherwise a dialog explains the refusal. A right swipe
 * deletes the issue and opens a creation page seeded with its id, at most once per 1.5 seconds.
 */
package app.issues.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.text.TextUtils
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.dialog.AlertDialogBuilder
import app.base.BaseActivity
import app.dialog.OneActionDialogBuilder
import app.issues.mapping.IssueMapper
import com.oracle.aconex.data.utils.queue.PhotoRequest
import app.issues2.IssueListOrigin
import app.evsaria.ui.EvsaRiaEditAdapter
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.IssueEditPermission
import com.oracle.aconex.domain.issues.issuesmodel.IssueStatus
import com.oracle.aconex.issues.IssueCreationPageFragment
import io.realm.RealmList

class IssueSwipeCallback(
    private val fragment: IssuesListFragment
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /**
     * Time in milliseconds of the last accepted copy swipe; it starts at 0, so the first copy
     * swipe always passes the 1500 ms gap check.
     */
    private var lastCopySwipeTime = 0L

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Panels are drawn only while swiping; the base class draws the moving row afterwards on
        // every call.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            val position = viewHolder.bindingAdapterPosition
            val item = fragment.adapter.getIssueAt(position)
            val p = fragment.paint
            // A positive dX means the row moves right. The copy panel's conditions match
            // onSwiped's RIGHT branch, except that onSwiped also requires the punch list to be
            // neither closed nor shared.
            if (dX > 0) {
                // Swiping Right -> Clone
                if (fragment.presenter.isFirstLoad && item != null && item.shared == false && !fragment.isEvsariaLoaded) {
                    val itemView = viewHolder.itemView
                    // A fixed 280-pixel panel anchored at the row's left edge; a row at left 0
                    // gets a panel from x 0 to 280.
                    val background = RectF(
                        itemView.left.toFloat(), itemView.top.toFloat(),
                        itemView.left + 280f, itemView.bottom.toFloat()
                    )
                    val CLONE_COLOR = Color.parseColor(fragment.getString(R.color.gray_a5))
                    p.color = CLONE_COLOR
                    canvas.drawRoundRect(background, 0f, 0f, p)
                    fragment.drawCenteredText(fragment.getString(R.string.copy), canvas, background, p)
                }
            } else {
                // Swiping Left -> Close
                if (item != null) {
                    // The close panel appears only for issues the presenter allows to close, the
                    // same check onSwiped uses.
                    if (IssuesListPresenter.canCloseIssue(item)) {
                        val CLOSE_COLOR = Color.parseColor(fragment.getString(R.color.green600))
                        val itemView = viewHolder.itemView
                        val background = RectF(
                            itemView.right - 280f, itemView.top.toFloat(),
                            itemView.right.toFloat(), itemView.bottom.toFloat()
                        )
                        p.color = CLOSE_COLOR
                        canvas.drawRoundRect(background, 0f, 0f, p)
                        fragment.drawCenteredText(fragment.getString(R.string.close_content_description), canvas, background, p)
                    }
                }
            }
        }
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        // A row already removed, or not yet laid out, reports NO_POSITION, so the method stops
        // before touching the adapter.
        if (viewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        
        // If no issue is at the position, the swipe also ends without refreshing the row.
        val item = fragment.adapter.getIssueAt(position) ?: return
        
        when (direction) {
            ItemTouchHelper.LEFT -> {
                if (IssuesListPresenter.canCloseIssue(item)) {
                    val closedStatus = IssueStatus.CLOSED
                    val issuesModel = GsonParser.getInstance().gson
                    val mapper = IssueMapper()
                    // The issue is saved as JSON before its status changes, so the state from
                    // before the swipe is kept with it.
                    item.originalIssueAsJson = issuesModel.toJson(IssueMapper.toIssueDTO(item))
                    item.status = closedStatus
                    // selectedIssue is set to this item, so the later reads of selectedIssue refer
                    // to the same issue.
                    fragment.presenter.selectedIssue = item
                    val issuesListPresenter2 = fragment.presenter
                    val issueOrigin = IssueListOrigin.FROM_SEARCH
                    val selectedIssue = issuesListPresenter2.selectedIssue

                    // Queue Request
                    item.errorMessage = ""
                    // Clears any earlier error and marks the row as awaiting sync before the
                    // request is queued.
                    item.syncStatus = SyncStatus.AWAITING_SYNC.ordinal
                    selectedIssue?.let {
                        it.syncStatus = SyncStatus.AWAITING_SYNC.ordinal
                        issuesListPresenter2.issueRepository.setIssueFlag(it, true)
                        val photoModel = RealmList<PhotoRequest>()
                        // The project id comes from pendingIssue, while the issue id and request
                        // type come from selectedIssue.
                        val requestModel = IssueRequest(
                            issuesListPresenter2.pendingIssue?.projectId,
                            issuesListPresenter2.selectedIssue?.issueId, null, issuesListPresenter2.getRequestType(issuesListPresenter2.selectedIssue), photoModel
                        )
                        // The punch list id is attached only to new issues that have a non-empty
                        // evsariaId.
                        if (item.isNewIssue == true) {
                            if (!TextUtils.isEmpty(issuesListPresenter2.selectedIssue?.evsariaId)) {
                                requestModel.evsariaId = item.evsariaId
                            }
                        }
                        // With no context or a different application type, app is null and nothing
                        // is queued; the status and sync changes above still stand.
                        val app = issuesListPresenter2.getContext2()?.applicationContext as? AconexApplication
                        app?.applicationComponent?.uploadQueueManager?.addRequest(requestModel)
                    }
                } else {
                    // Show error dialog
                    val swipeAction = "Close"
                    // The first matching case wins. For a close, the order is: no STATUS
                    // permission, then already closed, then no STATUS_TO_CLOSED. Otherwise the
                    // message depends on whether the reset sync status is a non-transient error.
                    val message = when {
                        item.permissions?.contains(IssueEditPermission.STATUS) != true -> fragment.getString(R.string.quick_status_change_no_status_edit_permission)
                        "Close" == swipeAction && item.status == IssueStatus.CLOSED -> fragment.getString(R.string.quick_status_change_status_alredy_in_closed_state)
                        "Open" == swipeAction && item.status == IssueStatus.OPEN -> fragment.getString(R.string.quick_status_change_status_alredy_in_open_state)
                        "Open" == swipeAction && item.permissions?.contains(IssueEditPermission.STATUS_TO_OPEN) != true -> fragment.getString(R.string.quick_status_change_no_status_edit_open_permission)
                        "Close" == swipeAction && item.permissions?.contains(IssueEditPermission.STATUS_TO_CLOSED) != true -> fragment.getString(R.string.quick_status_change_no_status_edit_close_permission)
                        else -> if (SyncStatus.getResetStatusCode(item.syncStatus) == SyncStatus.NON_TRANSIENT_ERROR) fragment.getString(R.string.quick_statuschange_status_update_error) else fragment.getString(R.string.you_can_update_the_status_once_the_issue_has_been_synced)
                    }

                    val dialogBuilder = AlertDialogBuilder(OneActionDialogBuilder())
                    dialogBuilder.setTitle(fragment.getString(R.string.Alert))
                    dialogBuilder.setMessage(message)
                    dialogBuilder.setPositiveText(fragment.getString(R.string.ok))
                    dialogBuilder.setListener(ActionListener(fragment, position))
                    dialogBuilder.build()
                        ?.show((fragment.context as BaseActivity?)!!.supportFragmentManager, "Storage Almost Full")
                    // Returns before notifyIssueChanged, so a refused row is not refreshed here.
                    return
                }
            }
            ItemTouchHelper.RIGHT -> {
                if (fragment.presenter.isFirstLoad && item.shared == false && !fragment.isEvsariaLoaded && !fragment.isPunchStatusClosed() && !fragment.isPunchShared()) {
                    val currentTime = lastCopySwipeTime
                    // A copy swipe counts only if more than 1500 ms have passed since the last
                    // one. A second swipe 900 ms later is ignored but still reaches
                    // notifyIssueChanged below.
                    if (System.currentTimeMillis() - currentTime > 1500) {
                        lastCopySwipeTime = System.currentTimeMillis()
                        // The swiped issue is deleted from the repository before the creation page
                        // opens with its issueId.
                        fragment.presenter.issueRepository?.deleteIssue(item)
                        // Only the punch-list source passes fragment.evsariaId; the issue source
                        // passes null.
                        val issueCreationPage: DialogFragment = if (fragment.isFromDalveFen) {
                            IssueCreationPageFragment.newInstance(
                                IssueSource.SOURCE_EVSARIA, item.issueId, fragment.evsariaId ?: "",
                                fragment.isFromDalveFenArg, null, null
                            )
                        } else {
                            IssueCreationPageFragment.newInstance(
                                IssueSource.SOURCE_ISSUE, item.issueId, "",
                                fragment.isFromDalveFenArg, null, null
                            )
                        }
                        issueCreationPage.show(fragment.childFragmentManager, "IssueCloneFragment")
                    }
                }
            }
            else -> return
        }
        // Reached after a left swipe that passed the close check, and after every right swipe,
        // even one that was throttled or failed its checks.
        fragment.notifyIssueChanged(position)
    }

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Rows for editing the punch list never swipe.
        if (viewHolder is EvsaRiaEditAdapter.EvsaRiaEditViewHolder) return 0
        // Uses adapterPosition here, while onSwiped uses bindingAdapterPosition.
        val position = viewHolder.adapterPosition
        val item = fragment.adapter.getIssueAt(position)

        // A closed or shared punch list allows only left swipes, whatever the row's issue or
        // permissions are, even when no issue is found.
        val statusIsClosed = fragment.isPunchStatusClosed() || fragment.isPunchShared()

        if (statusIsClosed) {
            return ItemTouchHelper.LEFT
        } else if (fragment.isOpenOrOverdueIssue == false && item != null && item.shared != true && (IssuesListPresenter.canCloseIssue(item) || fragment.presenter.isFirstLoad)) {
            return ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        } else {
            // Handle non-swipeable state visual feedback
            val animShake = AnimationUtils.loadAnimation(fragment.context, R.anim.wobble)
            viewHolder.itemView.startAnimation(animShake)
            viewHolder.itemView.postDelayed({
                viewHolder.itemView.clearAnimation()
            }, 500)
            return 0
        }
    }
}
