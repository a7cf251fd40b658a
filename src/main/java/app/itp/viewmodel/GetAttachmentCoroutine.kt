/*
 * Builds an in-progress attachment entry from a picked document and adds it to the view model's
 * attachment list. It reorders that list with DateDescendingComparator, then hands the new entry
 * to the callback on the main dispatcher.
 */
package app.itp.viewmodel

import app.itp.attachments.AttachmentItemDto
import com.oracle.aconex.data.utils.queue.SyncStatus
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

class GetAttachmentCoroutine(
    private val viewModel: ItpAddAttachmentViewModel,
    private val document: DocumentDto,
    private val callback: (AttachmentItemDto) -> Unit
) {
    suspend operator fun invoke() {
        val attachment = AttachmentItemDto().apply {
            attachmentType = "DOCUMENTS"
            category = "File"
            createdAt = Date()
            fileName = document.fileName
            thumbnailLink = document.filePath
            fileLink = document.filePath
            attachmentStatus = "IN_PROGRESS"
            status = SyncStatus.AWAITING_SYNC.status
            documentId = document.documentId
            // A fileSize that is not a decimal long, null included, makes parseLong throw before
            // the entry reaches the list.
            size = java.lang.Long.parseLong(document.fileSize)
            documentUrl = document.previewUrl
        }
        viewModel.attachments.add(attachment)
        // One entry needs no ordering, so sorting starts at two entries.
        if (viewModel.attachments.size > 1) {
            val comparator = DateDescendingComparator()
            viewModel.attachments.sortWith(comparator)
        }
        withContext(Dispatchers.Main) {
            AttachmentCallbackCoroutine(callback, attachment).invoke()
        }
    }
}
