/*
 * Handles a click on a file attachment on the Default dispatcher. An infected attachment raises a
 * quarantine effect. Any other attachment is written into the view model's shared state, and then
 * the storage check runs for its size.
 */
package app.mail3

import com.oracle.aconex.domain.mail.dtos.TotalFileAttachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.ui.state.AttachmentEffect
import app.documents.constants.ThumbnailScanStatus

class FileAttachmentClickJob(private val attachment: TotalFileAttachment,private val viewModel: MailAttachmentViewModel) {
        suspend fun run() {
            withContext(Dispatchers.Default) {
                //If file is Quarantined report it, else prepare the download.
                if (attachment.avScanStatus == ThumbnailScanStatus.INFECTED_FILE.status && !viewModel.state.hasFiles) {
                    viewModel.postEvent(
                        AttachmentEffect.FileQuarantined(attachment.fileName ?: "")
                    )
                } else {
                    val state= viewModel.state
                    // All four state fields are set before checkStorageForDownload is called.
                    state.isEnabled=false
                    state.fileTotals=attachment
                    state.sourceName=attachment.attachmentId
                    viewModel.state.sourceId=attachment.fileName
                    viewModel.checkStorageForDownload(attachment.fileSize)

                }
            }
        }
    }
