/*
 * Loads a thumbnail for one issue into an image view, suspending while the preview is fetched. The
 * adapter supplies the uploader, network state and coroutine scopes, and each fetched preview is
 * registered for pruning as a file-stored thumbnail. A true retry check ends the work early. With
 * no bitmap, a scan-status thumbnail or a placeholder is shown on the main thread. Otherwise the
 * cropped bitmap is shown and the stored scan status is removed.
 */
package app.issues.ui

import android.widget.ImageView
import app.callbacks.CommonUtils
import com.oracle.aconex.data.preview.model.AVScanStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.utils.cleanUp.DataPruningManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreviewImageFetch(
    private val presenter: IssueListAdapter2,
    private val issue: Issue,
    private val imageView: ImageView
) {
    suspend fun run() {
        val attachmentUploader = presenter.attachmentUploader
        // The fetch receives the current network availability, and its callback records each
        // downloaded document id and path with the pruning manager.
        val result = attachmentUploader.fetchPreviewImageFor(issue, { docId, path ->
            DataPruningManager().addOrUpdatePrunableImageData(DataPruningManager.PruningModule.ISSUES, DataPruningManager.ImageKind.THUMBNAIL_IMAGE, DataPruningManager.StorageType.FILE, docId, path)
        }, presenter.networkMonitor.isNetworkAvailable.value)
        val bitmap = result?.first
        // A null result leaves the bitmap and document id null and makes the status -1, which the
        // retry check below receives.
        val statusCode = result?.second ?: -1
        val documentId = result?.third
        // When the retry check returns true the method ends here, before any placeholder or image
        // is shown.
        if (IssueListAdapter2.retryPhotoUpload(statusCode, imageView, presenter, issue, documentId)) return

        if (bitmap == null) {
            // A mutable boolean box starts at the edit permission, so the placeholder call
            // receives the value after it may be changed below.
            val hasEditAccess = Ref.BooleanRef().also { ref ->
                ref.element = presenter.hasEditPermission(issue)
            }
            // Only the first image attachment's stored scan status is read. No image photos, or no
            // stored status, leads to the placeholder branch.
            val avScanStatus = issue.photos?.firstOrNull { it.isImageAttachment() }?.attachmentId?.let {
                attachmentUploader.getAvScanStatus(it)
            }
            if (avScanStatus != null) {
                // 409 while the scan is running, 422 when the file is infected
                val thumbnailStatus = when (avScanStatus) {
                    AVScanStatus.SCAN_IN_PROGRESS.status -> 409
                    AVScanStatus.INFECTED.status -> 422
                    else -> -1
                }
                withContext(Dispatchers.Main, ThumbnailLoadCoroutine(thumbnailStatus, imageView, presenter, issue, documentId, null) as suspend CoroutineScope.() -> Unit)
            } else {
                issue.photos?.filter { it.isImageAttachment() }?.let {
                    // Any image attachment on the issue makes the placeholder call see edit access
                    // as false, whatever the permission check returned.
                    if (issue.photos?.filter { photo -> photo.isImageAttachment() }?.size!! >= 1) {
                        hasEditAccess.element = false
                    }
                }
                withContext(Dispatchers.Main, presenter.showPlaceholderThumbnail(imageView, issue, hasEditAccess))
            }
            return
        }

        // Cropping to a square happens before switching context, so only showing the image runs on
        // the main context.
        val finalBit = CommonUtils.cropToSquare(bitmap)

        // A null adapter value skips showing the image, but the scan status below is still
        // deleted.
        withContext(presenter.coroutineScopes.main.coroutineContext) {
            (presenter.value as IssuesListAdapter?)?.showImage(imageView, issue.issueId, finalBit)
        }
        // After a bitmap is shown, the stored scan status of the first image photo is deleted.
        issue.photos?.firstOrNull { it.isImageAttachment() }?.attachmentId?.let { id ->
            attachmentUploader.deleteAvScanStatus(id)
        }
    }
}
