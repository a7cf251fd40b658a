/*
 * Fetches a small preview image for a registered document attachment and updates its list row
 * according to the attachment's avScanStatus. Statuses meaning no thumbnail or an earlier error
 * skip the fetch and show a file-type icon at once. Otherwise the scan progress indicator is shown
 * and the preview is fetched. On the main thread the result then either fills the preview or is
 * mapped, by its count and name, to a new avScanStatus. That status is stored on the DTO and
 * reflected in the quarantine icon, the progress indicator and the placeholder.
 */
package app.mail.ui

import android.view.View
import android.widget.ImageView
import app.documents.constants.ThumbnailScanStatus
import com.oracle.aconex.data.preview.model.PreviewSize
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui4.ViewUtils.hide
import app.mail.attachments.AttachmentPreviewLoader
import app.mail.ui.AttachmentListAdapter.AttachmentViewHolder
import app.mail.ui.AttachmentListAdapter.Companion.getFileIconRes

internal suspend fun AttachmentListAdapter.previewImage(
    attachmentDto: RegisteredDocumentAttachmentDto,
    attachmentListAdapter: AttachmentListAdapter,
    viewHolder: AttachmentViewHolder,
    previewImageView: ImageView
) {
    // Without a documentId the function returns before touching any view, so the row keeps
    // whatever state it had.
    val documentId = attachmentDto.documentId ?: return
    // The last error branch below stores NON_SUPPORTED_THUMBNAIL or OTHER_ERROR, so a later call
    // for the same DTO takes this exit and makes no new fetch.
    if (attachmentDto.avScanStatus == ThumbnailScanStatus.NON_SUPPORTED_THUMBNAIL.status ||
        attachmentDto.avScanStatus == ThumbnailScanStatus.OTHER_ERROR.status) {
        withContext(Dispatchers.Main) {
            hide(viewHolder.itemDocumentAttachmentBinding.scanProgress)
            hide(viewHolder.itemDocumentAttachmentBinding.quarantinedIcon)
            // The extension is the last dot-separated part of the name, e.g. "a.v1.pdf" gives
            // "pdf". A null name or a name with no dot gives "".
            val extension = attachmentDto.fileName?.split(".").let {
                it?.drop(1)?.lastOrNull() ?: ""
            }
            viewHolder.itemDocumentAttachmentBinding.placeholderPreview.setImageResource(getFileIconRes(extension))
            viewHolder.itemDocumentAttachmentBinding.placeholderPreview.visibility = View.VISIBLE
            AttachmentPreviewLoader.loadScaledImage(viewHolder.itemDocumentAttachmentBinding.previewImage, "")
        }

        return
    } else {
        withContext(Dispatchers.Main) {
            // The indicator is made visible before the suspending fetch, so it stays on screen
            // while the call waits.
            viewHolder.itemDocumentAttachmentBinding.scanProgress.visibility = View.VISIBLE
        }
    }

    // The preview is requested with the first segment of the attachment's primary key
    val previewResult =
        attachmentListHelper.fetchPreviewImage(
            attachmentDto.primaryKey.split("----")[0],
            documentId,
            PreviewSize.SMALL,
            attachmentDto.attachmentId ?: ""
        )

    // For a primaryKey of "abc----def" the fetch was given "abc", and a key without the separator
    // is passed whole. Every view change after the fetch runs here on the main thread.
    withContext(Dispatchers.Main) {
        if (previewResult.value != null) {
            hide(viewHolder.itemDocumentAttachmentBinding.scanProgress)
            hide(viewHolder.itemDocumentAttachmentBinding.quarantinedIcon)

            // A non-null but empty value counts as no image and falls through to the placeholder
            // icon below. Only a non-empty value is loaded into previewImageView and hides the
            // placeholder.
            previewResult.value?.run {
                if (length > 0) {
                    AttachmentPreviewLoader.loadScaledImage(previewImageView, this)
                    hide(viewHolder.itemDocumentAttachmentBinding.placeholderPreview)
                    return@withContext
                }
            }

            val extension = attachmentDto.fileName?.split(".").let {
                it?.drop(1)?.lastOrNull() ?: ""
            }
            viewHolder.itemDocumentAttachmentBinding.placeholderPreview.setImageResource(getFileIconRes(extension))
            viewHolder.itemDocumentAttachmentBinding.placeholderPreview.visibility = View.VISIBLE
            AttachmentPreviewLoader.loadScaledImage(viewHolder.itemDocumentAttachmentBinding.previewImage, "")

        } else {
            // Each case needs both the count and the name to match. For example, a count of 409
            // with any other name falls through to the last branch.
            if (previewResult.count == 422 &&
                previewResult.name == "CANNOT_DOWNLOAD_INFECTED_FILE")
            {
                // Storing the status on the DTO lets loadBitmap's status branches show the same
                // state later. INFECTED_FILE and SCAN_IN_PROGRESS are not early-exit statuses, so
                // a later call fetches again.
                attachmentDto.avScanStatus = ThumbnailScanStatus.INFECTED_FILE.status
                viewHolder.itemDocumentAttachmentBinding.quarantinedIcon.visibility = View.VISIBLE
                hide(viewHolder.itemDocumentAttachmentBinding.scanProgress)
                hide(viewHolder.itemDocumentAttachmentBinding.placeholderPreview)
            } else if (previewResult.count == 409 &&
                previewResult.name == "CANNOT_DOWNLOAD_FILE_SCANNING_INPROGRESS") {
                attachmentDto.avScanStatus = ThumbnailScanStatus.SCAN_IN_PROGRESS.status
                hide(viewHolder.itemDocumentAttachmentBinding.quarantinedIcon)
                viewHolder.itemDocumentAttachmentBinding.scanProgress.visibility = View.VISIBLE
            } else {
                // Only a count of 400 paired with FILE_TYPE_NOT_SUPPORTED becomes
                // NON_SUPPORTED_THUMBNAIL. Every other unmatched result becomes OTHER_ERROR. Both
                // show the placeholder icon here and take the early exit on the next call.
                attachmentDto.avScanStatus = if (previewResult.count == 400 &&
                    previewResult.name == "FILE_TYPE_NOT_SUPPORTED") {
                    ThumbnailScanStatus.NON_SUPPORTED_THUMBNAIL.status
                } else {
                    ThumbnailScanStatus.OTHER_ERROR.status
                }
                hide(viewHolder.itemDocumentAttachmentBinding.scanProgress)
                hide(viewHolder.itemDocumentAttachmentBinding.quarantinedIcon)
                val extension = attachmentDto.fileName?.split(".").let {
                    it?.drop(1)?.lastOrNull() ?: ""
                }
                viewHolder.itemDocumentAttachmentBinding.placeholderPreview.setImageResource(getFileIconRes(extension))
                viewHolder.itemDocumentAttachmentBinding.placeholderPreview.visibility = View.VISIBLE
                AttachmentPreviewLoader.loadScaledImage(viewHolder.itemDocumentAttachmentBinding.previewImage, "")

            }
        }
    }
}
