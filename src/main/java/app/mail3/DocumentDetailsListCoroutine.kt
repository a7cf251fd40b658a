/*
 * Maps the attachment IDs to registered document attachments on the IO dispatcher, drops any
 * without a document ID and hands the rest to the view model, then calls
 * publishCreateFragment(false). For restricted mail types the attachments are appended to the
 * selection under one attachment type; otherwise they are added as registered attachments under
 * another. A failure while mapping leaves the view model untouched, since only success is handled.
 */
package app.mail3

import app.mail.MailAttachmentDtoMapper
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine to add documents to this view model
 */
internal class DocumentDetailsListCoroutine(
    private val viewModel: AttachmentViewModel,
    private val attachmentIds: ArrayList<String>
) {

    suspend operator fun invoke() {
        runCatching {
            withContext(Dispatchers.IO) {
                MailAttachmentDtoMapper(attachmentIds, viewModel.repository)()
            } as ArrayList<RegisteredDocumentAttachmentDto>?
        }.onSuccess { data ->
            val filteredMailDto: ArrayList<RegisteredDocumentAttachmentDto> =
                data!!.filterTo(ArrayList()) { attachment -> attachment.documentId != null }
            when {
                viewModel.hasRestrictedMailType() -> {
                    viewModel.attachmentStore.attachmentType = "registered_doc_file_attachments"
                    viewModel.appendSelectedAttachments(filteredMailDto)
                }

                else -> {
                    viewModel.attachmentStore.attachmentType = "file_attachment"
                    viewModel.addRegisteredAttachments(filteredMailDto)
                }
            }
            viewModel.publishCreateFragment(false)
        }
    }
}
