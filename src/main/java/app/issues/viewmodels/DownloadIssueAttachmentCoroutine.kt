/*
 * Downloads an issue attachment on the IO dispatcher and turns the outcome into an
 * AttachmentDetailEvent: a File posts AttachmentDownloaded, a 409 or 422 error is left to
 * handleDownloadError, and anything else posts Cancelled.
 */
package app.issues.viewmodels

import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun IssueAttachmentDetailViewModel.downloadIssueAttachmentCoroutine(
    attachmentUrl: String?,
    storageLocation: String?,
    issuePhoto: PhotosItem?
) {
    if (attachmentUrl == null || storageLocation == null) return
    var handledDownloadError = false
    val result = runCatching {
        withContext(Dispatchers.IO) {
            try {
                val strippedAttachmentName =
                    "$attachmentUrl?isDefaultThumbnailForVirusError=false"
                val file = fileApi.downloadFile(
                    strippedAttachmentName,
                    storageLocation,
                    tokenProvider.isOnline()
                )
                file
            } catch (ex: Exception) {
                // A caught exception makes the block return Unit, so unless handleDownloadError
                // claims the error, the success branch sees a non-File value and posts Cancelled.
                handledDownloadError = handleDownloadError(ex)
                Unit
            }
        }
    }
    if (handledDownloadError) return
    result
        .onSuccess { file ->
            if (file is File) {
                postState(AttachmentDetailEvent.AttachmentDownloaded(file.absolutePath, issuePhoto))
            } else {
                postState(AttachmentDetailEvent.Cancelled())
            }

            // This runs after either post, so the stored scan status is cleared even when
            // Cancelled was posted.
            withContext(Dispatchers.IO) {
                downloadSuccessCoroutine(issuePhoto, this@downloadIssueAttachmentCoroutine)
            }
        }
        .onFailure {
            postState(AttachmentDetailEvent.Cancelled())
        }
}

private suspend fun downloadSuccessCoroutine(
    issuePhoto: PhotosItem?,
    viewModel: IssueAttachmentDetailViewModel
) {
    val attachmentId = issuePhoto?.attachmentId ?: return
    viewModel.conflictHandler.deleteAvScanStatus(attachmentId)
}
