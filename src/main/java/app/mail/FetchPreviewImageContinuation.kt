/*
 * Fetches a mail attachment's preview image through the file cache, using the drawing_preview URL.
 * It records the scan outcome for the document key under registered_doc_file_attachments. The
 * result is wrapped in a MailTaskResponse that holds either the file path or the message and code.
 */
package app.mail

import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.preview.model.PreviewSize
import com.oracle.aconex.domain.mail.dtos.MailTaskResponse
import app.documents.constants.ThumbnailScanStatus

suspend fun MailAttachmentTask.fetchPreviewImage(
    projectId: String,
    filePath: String,
    previewSize: PreviewSize,
    isFileCreation: Boolean,
    documentKey: String
): MailTaskResponse<String?> {
    val link = Link(
            urlProvider.getURL("drawing_preview"),
            true
        )
    val cacheFileUnit =
        fileCache.getPreviewImageForMail(
            link,
            projectId,
            filePath,
            previewSize,
            isFileCreation
        )
    return with(cacheFileUnit) {
        // With no file, the message selects the stored status by case-sensitive substring match,
        // checked in this order: scanning, infected, unsupported. Any other message stores
        // nothing, and the message and code are returned with a null value.
        if (this.value == null) {
            if (message.contains("CANNOT_DOWNLOAD_FILE_SCANNING_INPROGRESS", false))
                saveFileDetails(
                    documentKey,
                    ThumbnailScanStatus.SCAN_IN_PROGRESS.status,
                    "registered_doc_file_attachments"
                )
            else if (message.contains("CANNOT_DOWNLOAD_INFECTED_FILE", false))
                saveFileDetails(
                    documentKey,
                    ThumbnailScanStatus.INFECTED_FILE.status,
                    "registered_doc_file_attachments"
                )
            else if (message.contains("FILE_TYPE_NOT_SUPPORTED", false))
                saveFileDetails(
                    documentKey,
                    ThumbnailScanStatus.NON_SUPPORTED_THUMBNAIL.status,
                    "registered_doc_file_attachments"
                )
            MailTaskResponse(null, message, code)
        } else {
            // On success the stored status is cleared to null and the cached file's absolute path
            // is returned.
            saveFileDetails(documentKey, null, "registered_doc_file_attachments")
            MailTaskResponse(this.value?.absolutePath)
        }
    }
}
