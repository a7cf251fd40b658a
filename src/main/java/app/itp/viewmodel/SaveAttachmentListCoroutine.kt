/*
 * Saves the view model's working attachment rows as new ItpActivityAttachment records for one
 * activity. Each row gets a fresh random id and is appended to the caller's list. The whole list
 * is then submitted to the ITP service, and each entry is queued as a document or a file upload.
 * Completion is signalled on the main thread.
 */
package app.itp.viewmodel

import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveAttachmentListCoroutine(
    private val viewModel: ItpAddAttachmentViewModel,
    private val attachments: ArrayList<ItpActivityAttachment>,
    private val activityId: String,
    private val itpIdArg: String,
    private val onComplete: () -> Unit
) {
    suspend fun run() {
        // The project is fetched only if none is cached, then reused for every row.
        if (viewModel.currentProject == null) {
            viewModel.currentProject = viewModel.projectRepository.getCurrentProject()
        }
        val currentProject = viewModel.currentProject

        viewModel.attachments.forEach { attachmentItem ->
            val projectId = currentProject?.projectId ?: "0"
            val attachment = ItpActivityAttachment()
            attachment.activityId = activityId
            // A new random id on every save means saving the same rows twice produces two sets of
            // distinct attachments.
            attachment.attachmentId = com.oracle.aconex.data.utils.CommonUtils.getRandomUUIDInLowerCase()
            attachment.attachmentStatus = attachmentItem.attachmentStatus
            attachment.attachmentType = attachmentItem.attachmentType
            attachment.createdAt = attachmentItem.createdAt
            attachment.category = attachmentItem.category
            attachment.contentType = attachmentItem.contentType
            attachment.fileName = attachmentItem.fileName
            attachment.size = attachmentItem.size
            attachment.projectId = projectId
            attachment.thumbnailLink = attachmentItem.thumbnailLink
            attachment.fileLink = attachmentItem.fileLink
            attachment.comments = attachmentItem.comments
            attachment.documentId = attachmentItem.documentId
            attachment.status = attachmentItem.status
            attachments.add(attachment)
        }

        // The caller's list is appended to, not replaced, so entries it already held are submitted
        // and queued as well.
        if (attachments.isNotEmpty()) {
            viewModel.attachmentRepository.submitTasks(attachments)
            attachments.forEach { attachment ->
                // Without a document id the attachment is a local file
                if (attachment.documentId.isNullOrEmpty()) {
                    viewModel.queueFileAttachment(currentProject?.projectId, itpIdArg, attachment)
                } else {
                    viewModel.queueDocumentAttachment(currentProject?.projectId, itpIdArg, attachment)
                }
            }
        }
        // onComplete runs even when nothing was saved.
        withContext(Dispatchers.Main) { onComplete() }
    }
}
