/*
 * Turns a download error message into a stored scan status and a progress view state. A scanning
 * message marks the file as in progress, an infected message marks it as quarantined, and anything
 * else is shown as a plain failure.
 */
package app.mail3

import com.oracle.aconex.R
import app.documents.constants.ThumbnailScanStatus

internal suspend fun MailAttachmentDetailViewModel.updateDownloadFailureStatus(message: String?) {
    var status: Int
    var status2: Boolean
    var str: Int
    // The match is case-sensitive, and it is checked first, so a message with both markers is
    // treated as still scanning.
    if (message != null && message.contains("CANNOT_DOWNLOAD_FILE_SCANNING_INPROGRESS", false)) {
        this.repository.saveFileDetails(this.state.attachmentId, ThumbnailScanStatus.SCAN_IN_PROGRESS.getStatus(), this.state.attachmentSource)
        status = R.string.scan_in_progress_description
        status2 = false
        str = R.string.scan_in_progress_title
    } else {
        if (message == null || !message.contains("CANNOT_DOWNLOAD_INFECTED_FILE", false)) {
            status = R.string.mail_attachment_download_failed
            // Only the generic failure passes true here.
            status2 = true
            str = R.string.mail_download_attachment_failed_label
        } else {
            this.repository.saveFileDetails(this.state.attachmentId, ThumbnailScanStatus.INFECTED_FILE.getStatus(), this.state.attachmentSource)
            status = R.string.file_quarantined_description
            status2 = false
            str = R.string.file_quarantined_title
        }
    }
    // The last flag is true only for registered-document attachments.
    postViewState(AttachmentAction.Progress(str, status, this.state.fileName, status2, this.state.attachmentSource == "registered_doc_file_attachments"))
}
