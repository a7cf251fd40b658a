/*
 * Handles toolbar clicks on the issue detail page. With action id 0, Done saves the edited issue
 * along a path chosen by the fragment's issue source, and any other action id opens clone or
 * create. A changed description is first stored as the current user's. Evsaria issues get new
 * attachments as comments and a flag set on a database coroutine before an origin save on the main
 * thread. Issue-list issues are marked awaiting sync, recorded offline and reported to callbacks,
 * while pin issues are reported to the parent fragment.
 */
package issues.ui

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.base.BaseActivity
import app.issues.mapping.IssueMapper
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.issues.IssueDetailPageFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IssueMenuListener(
    private val fragment: IssueDetailPageFragment,
    private val actionId: Int,
) : Toolbar.OnMenuItemClickListener {
    /**
     * The click returns false after the Done path, so it is not reported as consumed, and true
     * after opening clone or create.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // This local helper reads all its state from the fragment and is only called once the
        // fragment has a non-null issue source.
        fun updateIssueAndExit() {
            with(fragment) {
                val issue = issue
                // The comparison is case-sensitive and skips a null description. For example, an
                // original "Leak" edited to "leak" counts as changed, so "leak" is passed to
                // saveAsCurrentUser.
                if (issue?.description != null &&
                    !issue?.description.equals(
                        originalIssue?.description,
                        ignoreCase = false,
                    )
                ) {
                    issue?.description?.let {
                        presenter.saveAsCurrentUser(it)
                    }
                }
                when (issueSource) {
                    // Save issue and attachments added in this session.
                    IssueSource.SOURCE_EVSARIA -> {
                        issue?.let { savedIssue ->
                            (activity as? BaseActivity)?.showProgressDialog()
                            // The !! below relies on this check, so paths are only turned into
                            // comments when some exist.
                            if (!presenter.attachmentPaths.isNullOrEmpty()) {
                                commentFragment()?.addCommentsToIssue(
                                    presenter.attachmentPaths!!,
                                )
                            }
                            // The flag is set off the main thread, and the origin save on the main
                            // dispatcher starts only after setIssueFlag returns.
                            aconexCoroutineScope.database.launch {
                                presenter.repository.setIssueFlag(savedIssue, true)
                                withContext(Dispatchers.Main, SaveIssueOriginCoroutine(this@with, null) as suspend CoroutineScope.() -> Unit)
                            }
                        }
                    }

                    // Update the issue details and any attachments added.
                    IssueSource.SOURCE_ISSUE -> {
                        issue?.also {
                            it.syncStatus = SyncStatus.AWAITING_SYNC.ordinal
                            val oldArea = presenter.originalIssue?.area
                            val newArea = presenter.issue?.area
                            // This is the old area id only when the area changed and an old area
                            // existed. For example, area A moved to B gives A's id, while an
                            // unchanged or newly set area gives null.
                            val originalArea =
                                if ((oldArea != newArea) && oldArea != null) {
                                    oldArea.id
                                } else {
                                    null
                                }
                            // Save all comments added in this session.
                            if (!presenter.attachmentPaths.isNullOrEmpty()) {
                                commentFragment()?.addCommentsToIssue(presenter.attachmentPaths!!)
                                // The issue sent on carries the comments as now stored.
                                it.comments = presenter.repository.findIssue(it.issueId)?.comments
                                presenter
                                    .run {
                                        offlineRepository.addAttachments(
                                            issue?.issueId ?: "",
                                            attachmentPaths ?: ArrayList(),
                                        )
                                    }
                            }
                            // Now save all saved comments.
                            if (!presenter.getSavedAttachments().isNullOrEmpty()) {
                                presenter.offlineRepository.addSavedAttachments(
                                    issue?.issueId ?: "",
                                    presenter.getSavedAttachments(),
                                )
                            }
                            // The issue is rebuilt through the DTO mapping from its current state
                            // before the presenter's original issue is reset.
                            val outgoingIssue =
                                IssueMapper.toDomainIssue(IssueMapper.toIssueDTO(it))
                            // Reset the original issue, in case
                            // user continues to edit issue.
                            presenter.setIssue(presenter.issue)
                            removeCommentsFragment()
                            // A page hosted directly by its activity (a phone's detail screen) reports to the activity.
                            val callbacks =
                                (parentFragment ?: activity) as? IssueDetailPageFragment.IssueDetailCallbacks
                            callbacks?.onIssueSaved(outgoingIssue, originalArea)
                            // Session selections and photos are cleared only after the save has
                            // been reported to the callbacks.
                            presenter.repository.getSelectedIds()?.clear()
                            presenter.getPhotos()?.clear()
                            val itemId = this@with.itemId
                            presenter.offlineRepository.updateIssueStatus(
                                it,
                                itemId,
                            )
                            discardUserChanges()
                        }
                    }

                    IssueSource.SOURCE_PIN -> {
                        issue?.also { updatedIssue ->
                            if (originalIssue?.isNotSame(issue) == true) {
                                updatedIssue.syncStatus = SyncStatus.AWAITING_SYNC.ordinal
                            }
                            // Save all comments added in this session.
                            if (!presenter.attachmentPaths.isNullOrEmpty()) {
                                commentFragment()?.addCommentsToIssue(
                                    presenter.attachmentPaths!!,
                                )
                            }
                            // Reset the original issue, in case
                            // user continues to edit issue.
                            presenter.setIssue(presenter.issue)
                            // Unlike the issue-list path, only a parent fragment is asked here, so
                            // a page hosted directly by an activity reports nothing.
                            val callbacks =
                                parentFragment as? IssueDetailPageFragment.IssueDetailCallbacks
                            callbacks?.onIssueChangesCommitted(
                                updatedIssue,
                                presenter.getSavedAttachments(),
                                presenter.getPhotos(),
                            )
                            discardUserChanges()
                        }
                    }

                    // Any other source has nothing to save.
                    else -> IssueDetailPageFragment::class.simpleName
                }
            }
        }

        return when (actionId) {
            // Done clicked: save the issue and leave.
            0 -> {
                // Any other item, or a fragment with no issue source, saves nothing.
                if (item.itemId == R.id.action_done && fragment.issueSource != null) {
                    updateIssueAndExit()
                }
                false
            }
            else -> {
                // Every item clicked under a non-zero action id opens clone or create, whichever
                // item it is.
                fragment.openIssueCloneOrCreate()
                true
            }
        }
    }
}
