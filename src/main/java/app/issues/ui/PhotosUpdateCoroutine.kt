/*
 * Attaches captured photo metadata to the issue being edited and then starts uploading the files.
 * invokeSuspend builds photo items for the current user. It then has ApplyPhotosToIssue, on the
 * Main dispatcher, append domain copies of those items to the issue at the list's scroll position.
 * After that it copies the photos to the pending issue, deletes the selected issue from the
 * repository and launches the upload without waiting for it.
 */
package app.issues.ui

import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto
import app.issues2.IssueListOrigin
import com.oracle.aconex.data.issues.issuesmodel.PhotoMetadata
import com.oracle.aconex.data.issues.issuesmodel.PhotosItem
import com.oracle.aconex.data.utils.queue.SyncStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

class PhotosUpdateCoroutine (val presenter2: IssuesListPresenter, val photoMetadata: ArrayList<PhotoMetadata>, val editingIssueId: String, val listener: IssueListOrigin) {

    private lateinit var presenter: IssuesListPresenter
    private lateinit var photos: ArrayList<PhotosItem>
    private lateinit var issueId : String
    private lateinit var callback : IssueListOrigin

    suspend fun invokeSuspend() {
        presenter = presenter2
        // Without a current user nothing is changed and no upload starts.
        val user = presenter.projectRepository.getCurrentUser() ?: return
        val status = presenter.pendingIssue?.status?.status
        photos = presenter.buildPhotosItems(user, status, photoMetadata)
        issueId = editingIssueId
        callback = listener
        withContext(Dispatchers.Main) {
            ApplyPhotosToIssue(presenter, photos).invokeSuspend()
        }

        // Runs after ApplyPhotosToIssue has replaced selectedIssue, so the pending issue receives
        // that issue's photos, including the newly appended ones.
        presenter.pendingIssue?.photos = presenter.selectedIssue?.photos

        val selectedIssue = presenter.selectedIssue
        presenter.issueRepository?.deleteIssue(selectedIssue)

        val photoList = photos.map { it.absolutePath }
        // True when at least one photo has the NON_TRANSIENT_ERROR sync status; an empty list
        // gives false.
        val newPhotosType = photos.any { it.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status }
        // Launched in a fresh IO scope and not awaited, so this method returns before the upload
        // runs or finishes.
        CoroutineScope(Dispatchers.IO).launch {
            @Suppress("UNCHECKED_CAST")
            presenter.uploadFile(photoList as List<String>, issueId, newPhotosType, callback)
        }
    }

    class ApplyPhotosToIssue(
        private val presenter: IssuesListPresenter,
        private val photos: ArrayList<PhotosItem>
    ) {
        suspend fun invokeSuspend() {
            // The issue is read from the adapter at the fragment's current scroll position. With
            // no fragment it is null, so the steps below do nothing except set selectedIssue to
            // null.
            val selectedIssue = presenter.value?.let { it.adapter.getIssueAt(it.scrollPosition) }
            if (selectedIssue?.photos == null) {
                selectedIssue?.photos = ArrayList()
            }
            val status = selectedIssue?.status

            // Each photo becomes a domain item that takes the issue's status rather than its own,
            // the current time as its date, and SYNCED when it has no sync status.
            val list = photos.map { photo ->
                com.oracle.aconex.domain.issues.issuesmodel.PhotosItem(
                    photo.thumbnailImage,
                    photo.fullImage,
                    status?.status,
                    photo.capturedAt,
                    photo.user?.let { userDetails ->
                        UserDto().apply {
                            fullName = userDetails.name
                            firstName = userDetails.firstName
                            lastName = userDetails.lastName
                            organization = userDetails.organization?.let { org ->
                                OrganizationDto().apply {
                                    id = org.id
                                    tradingName = org.tradingName
                                    name = org.organizationName
                                }
                            }
                            // orgTradingName repeats the organization's trading name and stays
                            // null when the user has no organization.
                            orgTradingName = userDetails.organization?.tradingName
                        }
                    },
                    photo.absolutePath,
                    photo.attachmentId,
                    Date(),
                    photo.syncStatus ?: SyncStatus.SYNCED.status,
                    type = photo.type
                )
            }

            list.forEach { item ->
                selectedIssue?.photos?.add(item)
            }

            presenter.selectedIssue = selectedIssue

            val fragment = presenter.value
            if (fragment != null) {
                fragment.notifyIssueChanged(fragment.scrollPosition)
            }
        }
    }
}
