package issues.ui

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.base.BaseActivity
import app.issues.mapping.IssueMapper
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.issues.IssueDetailPageFragment
import kotlinx.coroutines.launch

/**
 * actionId 0 handles the Done item; any other value opens clone or create.
 */
class IssueMenuListener(
    private val fragment: IssueDetailPageFragment,
    private val actionId: Int,
) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        fun updateIssueAndExit() {
            with(fragment) {
                val issue = getValue()
                // The description is remembered for the current user only when it is non-null and
                // differs from the original, compared case-sensitively.
                if (issue?.description != null &&
                    !getValue()?.description.equals(
                        getOriginalIssue()?.description,
                        ignoreCase = false,
                    )
                ) {
                    getValue()?.description?.let {
                        requirePresenter().saveAsCurrentUser(it)
                    }
                }
                // How the issue is saved depends on where it was opened from.
                when (issueSource) {
                    // Save issue and attachments added in this session.
                    IssueSource.SOURCE_EVSARIA -> {
                        getValue()?.let { savedIssue ->
                            (activity as? BaseActivity)?.showProgressDialog()
                            if (!requirePresenter().attachmentPaths.isNullOrEmpty()) {
                                getPhotoFragmentIfAdded()?.addCommentsToIssue(
                                    requirePresenter().attachmentPaths,
                                )
                            }
                            // Flags are built on the database scope, so the click returns before
                            // this work ends.
                            aconexCoroutineScope.database.launch {
                                BuildFlags(this@with, savedIssue)
                            }
                        }
                    }

                    // Update the issue details and any attachments added.
                    IssueSource.SOURCE_ISSUE_LIST -> {
                        getValue()?.also {
                            // This source always marks the issue as awaiting sync, even when
                            // nothing changed.
                            it.syncStatus = SyncStatus.AWAITING_SYNC.ordinal
                            val oldArea = requirePresenter().originalIssue?.area
                            val newArea = requirePresenter().getValue()?.area
                            // Only a real move away from a known area reports the old area id. For
                            // example, A to B reports A, and no area to B reports null.
                            val originalArea =
                                if ((oldArea != newArea) && oldArea != null) {
                                    oldArea.id
                                } else {
                                    null
                                }
                            // Save all comments added in this session.
                            if (!requirePresenter().attachmentPaths.isNullOrEmpty()) {
                                requirePresenter()
                                    .run {
                                        offlineRepository.addAttachments(
                                            getValue()?.issueId ?: "",
                                            attachmentPaths ?: ArrayList(),
                                        )
                                    }
                            }
                            // Now save all saved comments.
                            if (!requirePresenter().getSavedAttachments().isNullOrEmpty()) {
                                requirePresenter().offlineRepository.addSavedAttachments(
                                    getValue()?.issueId ?: "",
                                    requirePresenter().getSavedAttachments(),
                                )
                            }
                            // Built before the presenter's issue is reset, so the callback gets
                            // the edited state.
                            val outgoingIssue =
                                IssueMapper().let { mapper ->
                                    mapper.toDomainIssue(mapper.toIssueModel(it))
                                }
                            // Reset the original issue, in case
                            // user continues to edit issue.
                            requirePresenter().setIssue(requirePresenter().getValue())
                            removeCommentsFragment()
                            val callbacks =
                                parentFragment as? IssueDetailPageFragment.IssueDetailCallbacks
                            callbacks?.onIssueSaved(outgoingIssue, originalArea)
                            // Pending attachments and photos are cleared only after the parent was
                            // told about the save.
                            requirePresenter().getRepository().getPendingAttachments()?.clear()
                            requirePresenter().getPhotos()?.clear()
                            val itemId = getItemId()
                            // The issue is written offline last, under the fragment's item id.
                            requirePresenter().offlineRepository.saveIssue(
                                it,
                                itemId,
                            )
                            discardUserChanges()
                        }
                    }

                    IssueSource.SOURCE_DOCUMENT -> {
                        getValue()?.also { updatedIssue ->
                            if (getOriginalIssue()?.isNotSame(getValue()) == true) {
                                // An unchanged issue keeps its current sync status.
                                updatedIssue.syncStatus = SyncStatus.AWAITING_SYNC.ordinal
                            }
                            // Save all comments added in this session.
                            if (!requirePresenter().attachmentPaths.isNullOrEmpty()) {
                                getPhotoFragmentIfAdded()?.addCommentsToIssue(
                                    requirePresenter().attachmentPaths,
                                )
                            }
                            // Reset the original issue, in case
                            // user continues to edit issue.
                            requirePresenter().setIssue(requirePresenter().getValue())
                            val callbacks =
                                parentFragment as? IssueDetailPageFragment.IssueDetailCallbacks
                            // Saved attachments and photos are handed to the parent instead of
                            // being saved here.
                            callbacks?.onIssueChangesCommitted(
                                updatedIssue,
                                requirePresenter().getSavedAttachments(),
                                requirePresenter().getPhotos(),
                            )
                            discardUserChanges()
                        }
                    }

                    // Any other source has nothing to save.
                    else -> IssueDetailPageFragment::class.simpleName
                }
            }
        }

        // Done returns false, leaving the click unconsumed; other actions consume it.
        return when (actionId) {
            // Done clicked: save the issue and leave.
            0 -> {
                // Nothing is saved unless the issue source is known.
                if (item.itemId == R.id.action_done && fragment.issueSource != null) {
                    updateIssueAndExit()
                }
                false
            }
            else -> {
                fragment.openIssueCloneOrCreate()
                true
            }
        }
    }
}
