/*
 * Attaches newly captured images to an issue. It looks up the signed-in user and the issue, stamps
 * the issue's update time and keeps it as the presenter's pending issue. It then saves photo items
 * built from the images and starts an upload through the view's presenter. Nothing happens when
 * there is no user.
 */
package app.issues.ui

import com.oracle.aconex.data.issues.issuesmodel.PhotoMetadata
import app.issues2.IssueListOrigin
import app.issues.mapping.IssueMapper
import com.oracle.aconex.data.utils.queue.SyncStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date

class AddToRepositoryTask(
    private val presenter: IssuesListPresenter,
    private val issueId: String,
    private val images: ArrayList<PhotoMetadata>?
) {

    suspend operator fun invoke() {
        val userNotNull = presenter.projectRepository.getUserAndProject().first ?: return
        val issue = presenter.issueRepository.getIssueByKey(issueId)
        issue?.metaData?.updatedAt = Date()
        if (issue != null) {
            presenter.pendingIssue = issue
        }
        if (images != null) {
            // The issue's status string goes on every photo. It is null when the issue is not
            // found, but the photos are still saved under issueId.
            val photos = presenter.buildPhotosItems(userNotNull, issue?.status?.status, images)
            presenter.issueRepository.setPhotos(issueId, photos.mapTo(ArrayList()) { IssueMapper.toDomainPhotosItem(it) })
        }
        if (images != null) {
            presenter.value?.let {
                val viewPresenter = it.presenter
                // Recents is checked first, so a view flagged as both recents and search uploads
                // with FROM_RECENTS.
                val origin = when {
                    it.isFromRecents -> IssueListOrigin.FROM_RECENTS
                    it.isFromSearch -> IssueListOrigin.FROM_SEARCH
                    else -> IssueListOrigin.FROM_USUAL
                }
                // The upload runs in a fresh IO scope that invoke does not wait for, so invoke can
                // return before the upload starts. With no view held, the photos are saved but no
                // upload is launched.
                CoroutineScope(Dispatchers.IO).launch {
                    // A photo already marked as failed marks the whole upload as failed.
                    viewPresenter.uploadFile(images.map { image -> image.path }, issueId,
                        images.any { image -> image.status == SyncStatus.NON_TRANSIENT_ERROR }, origin)
                }
            }
        }
    }
}
