/*
 * Loads an attachment thumbnail through attachmentListHelper in the caller's coroutine context.
 * Then, on the main thread, it either shows the bitmap or shows a file-type icon. If the load
 * failed, it instead reflects the attachment's antivirus scan status in the row's quarantine icon
 * and progress indicator, and copies that status onto documentDto.
 */
package app.mail.ui

import android.view.View
import android.widget.ImageView
import app.documents.constants.ThumbnailScanStatus
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui4.ViewUtils.hide
import app.mail.ui.AttachmentListAdapter.AttachmentViewHolder
import app.mail.ui.AttachmentListAdapter.Companion.getFileIconRes

suspend fun AttachmentListAdapter.loadBitmap(
    attachmentListAdapter: AttachmentListAdapter,
    attachmentDto: RegisteredDocumentAttachmentDto,
    documentDto: RegisteredDocumentAttachmentDto,
    viewHolder: AttachmentViewHolder,
    previewImageView: ImageView,
    thumbView: ImageView
) {
    // Get the bitmap using the attachmentListHelper
    val result = runCatching {
        attachmentListHelper.loadPreviewBitmap(attachmentDto)
    }

    // Convert to CoroutineResult
    val coroutineResult = CoroutineResult(
        result.exceptionOrNull(),
        result.getOrNull(),
        result.isSuccess,
    )

    // Switch to main thread for UI updates
    withContext(Dispatchers.Main) {
        // The branches are tried in order. A successful load wins even when avScanStatus is set. A
        // failed load whose status matches none of the three leaves every view untouched.
        when {
            coroutineResult.isSuccess -> { // Handle success case
                val bitmap = coroutineResult.getOrNull()
                // A null attachmentId ends the update with nothing changed, since there is no tag
                // to compare against.
                val tag = attachmentDto.attachmentId ?: return@withContext
                if (bitmap != null) {
                    // The bitmap is set only while the view's tag still equals this attachment's
                    // id, so a view whose tag has changed during the load keeps its current image.
                    if (thumbView.tag == tag) {
                        thumbView.setImageBitmap(bitmap)
                    }
                } else {
                    // "report.pdf" splits to ["report", "pdf"], drop(1) leaves ["pdf"], and the
                    // extension is "pdf". "README" leaves an empty list, and a null fileName makes
                    // the chain null, so both give "".
                    val extension = documentDto.fileName?.split(".").let {
                        it?.drop(1)?.lastOrNull() ?: ""
                    }
                    previewImageView.setImageResource(getFileIconRes(extension))
                    previewImageView.visibility = View.VISIBLE
                }
            }

            // This status is what previewImage writes back after a failed preview fetch. Copying
            // it to documentDto keeps both DTOs showing the same state.
            attachmentDto.avScanStatus == ThumbnailScanStatus.INFECTED_FILE.status -> {
                documentDto.avScanStatus = ThumbnailScanStatus.INFECTED_FILE.status
                viewHolder.itemDocumentAttachmentBinding.quarantinedIcon.visibility = View.VISIBLE
                hide(viewHolder.itemDocumentAttachmentBinding.scanProgress)
                hide(previewImageView)
            }

            attachmentDto.avScanStatus == ThumbnailScanStatus.SCAN_IN_PROGRESS.status -> {
                documentDto.avScanStatus = ThumbnailScanStatus.SCAN_IN_PROGRESS.status
                hide(viewHolder.itemDocumentAttachmentBinding.quarantinedIcon)
                viewHolder.itemDocumentAttachmentBinding.scanProgress.visibility = View.VISIBLE
            }

            attachmentDto.avScanStatus == ThumbnailScanStatus.NON_SUPPORTED_THUMBNAIL.status -> {
                documentDto.avScanStatus = ThumbnailScanStatus.NON_SUPPORTED_THUMBNAIL.status
                hide(viewHolder.itemDocumentAttachmentBinding.scanProgress)
                val extension = documentDto.fileName?.split(".").let {
                    it?.drop(1)?.lastOrNull() ?: ""
                }
                previewImageView.setImageResource(getFileIconRes(extension))
                previewImageView.visibility = View.VISIBLE
            }
        }
    }
}
