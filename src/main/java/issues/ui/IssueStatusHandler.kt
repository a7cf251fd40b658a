/*
 * Applies the result of the issue status dialog to the issue detail fragment. It merges the
 * returned photos and files into the fragment's lists and sets the new status and its display
 * label. Each file that matches a photo is queued with a sync status. It then refreshes the status
 * text, the photo container, the status comment and the attachment count, calls handleCancel and
 * dismisses the sheet.
 */
package issues.ui

import app.assignee.IssueStatusDialog
import com.oracle.aconex.R
import com.oracle.aconex.data.issues.issuesmodel.IssuePhotoSource
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.IssueStatus
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import com.oracle.aconex.issues.IssueDetailBaseFragment
import app.common.FilterLabels
import app.common.IssueField
import java.io.File
import obralor.ObraLorFragment
import app.issues.presenter.IssueDetailBasePresenter

class IssueStatusHandler(
    private val issueDetail: IssueDetailBaseFragment<*>,
    private val sheet: IssueStatusDialog
) : IssueStatusDialog.Callback {
    override fun submit(
        status: String?,
        photos: List<PhotosItem>?,
        files: List<File>?,
        description: String?
    ) {
        // Photos are appended to photoItems, so repeated submissions add to earlier ones rather
        // than replacing them.
        if (photos != null) {
            issueDetail.photoItems.addAll(photos)
        }
        issueDetail.issue?.status = IssueStatus.Companion.from(status)
        // A label is shown only when the parsed status maps to a string resource in
        // FilterLabels.issueFilterLabels. An unknown or null status leaves the status text empty.
        val value: String =
            if (issueDetail.issue?.status != null && FilterLabels.issueFilterLabels
                    .get(issueDetail.issue?.status?.status) != null
            ) {
                issueDetail.getString(FilterLabels.issueFilterLabels[issueDetail.issue?.status?.status]!!)
                    .toString()
            } else {
                ""
            }

        // A null list is replaced by a mutable copy of files; otherwise files are appended. If
        // both are null, attachedFiles stays null.
        if (issueDetail.attachedFiles == null) {
            issueDetail.attachedFiles = files?.toMutableList()
        } else {
            files?.let { issueDetail.attachedFiles?.addAll(it) }
        }
        // A file is passed to addPhoto only when a photo has the same absolute path, and files
        // without one are still attached above. Any syncStatus other than -1 or 0 counts as
        // SYNCED.
        files?.forEach { file ->
            val matching = photos?.find { it.filePath == file.absolutePath } ?: return@forEach
            // -1: sync failed, 0: not yet synced
            val photoStatus = when (matching.syncStatus) {
                -1 -> SyncStatus.NON_TRANSIENT_ERROR
                0 -> SyncStatus.AWAITING_SYNC
                else -> SyncStatus.SYNCED
            }
            issueDetail.viewModel.addPhoto(
                file, photoStatus,
                IssuePhotoSource.ISSUE_STATUS
            )
        }
        issueDetail.updateFieldTextView(R.id.issue_status_value, value, IssueField.STATUS, null)
        // The container is refreshed only when it holds an ObraLorFragment. Any other fragment, or
        // none, is ignored.
        val photoFragment = issueDetail.childFragmentManager.findFragmentById(R.id.photo_container)
        if (photoFragment is ObraLorFragment) photoFragment.notifyParentRefresh()
        issueDetail.onStatusCommentChanged(description)
        issueDetail.updateAttachmentCount()
        issueDetail.handleCancel()
        sheet.dismiss()
    }
}
