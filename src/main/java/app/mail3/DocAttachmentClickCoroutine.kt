/*
 * Handles a tap on a registered document attachment off the main thread: unless the file is
 * infected and the state holds no files, the attachment is stored in state and its size checked
 * against storage; otherwise only a quarantine effect is posted.
 */
package app.mail3

import app.documents.constants.ThumbnailScanStatus
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.ui.state.AttachmentEffect

suspend fun MailAttachmentViewModel.handleDocAttachmentClick(attachment: RegisteredDocumentAttachmentDto) {
    withContext(Dispatchers.IO) {
        if (attachment.avScanStatus != ThumbnailScanStatus.INFECTED_FILE.getStatus() || state.hasFiles) {
            state.isEnabled = true
            state.registeredDocument = attachment
            state.sourceName = attachment.attachmentId
            state.sourceId = attachment.fileName ?: ""
            checkStorageForDownload(attachment.fileSize)
        } else {
            postEvent(AttachmentEffect.FileQuarantined(attachment.fileName ?: ""))
        }
    }
}
