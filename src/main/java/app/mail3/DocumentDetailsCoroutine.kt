/*
 * Fetches registered-document attachments for the given ids through MailAttachmentDtoMapper on the
 * IO dispatcher and merges those that have a document id into the view model's attachment lists.
 * Outside the document flow each is wrapped in a DeviceFilesDto and added to files; in the
 * document flow they go into docs. Both lists are then deduplicated and publishAttachments(true)
 * runs. An exception from the mapper call or its cast is caught by runCatching, which leaves the
 * lists unchanged and skips publishing.
 */
package app.mail3

import app.mail.MailAttachmentDtoMapper
import com.oracle.aconex.domain.mail.dtos.DeviceFilesDto
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentDetailsCoroutine(
    private val viewModel: CreateMailAttachmentViewModel,
    private val ids: ArrayList<String>
) {

    suspend operator fun invoke() {
        val task = viewModel.repository

        runCatching {
            withContext(Dispatchers.IO) { MailAttachmentDtoMapper(ids, task)() } as ArrayList<RegisteredDocumentAttachmentDto>?
        }.onSuccess {
            // Keeps only entries with a document id; a null mapper result stays null here.
            val result = it?.filter { it.documentId != null }?.let(::ArrayList)
            if (!viewModel.isDocumentFlow()) {
                val files = viewModel.files
                result!!.forEach {
                    val dto = DeviceFilesDto()
                    dto.docAttachmentDto = it
                    files.add(dto)
                }
                if (files.size > 1) {
                    // Device files are unique by file id, registered documents by document id
                    val localFiles = files
                        .filter { it.docAttachmentDto == null }
                        .distinctBy { it.fileId }
                    val registeredFiles = files
                        .filter { it.docAttachmentDto != null }
                        .distinctBy { it.docAttachmentDto?.documentId }
                    // The rebuild puts device files ahead of registered documents, so [doc A, file
                    // 1, doc A] becomes [file 1, doc A].
                    files.clear()
                    files.addAll(localFiles)
                    files.addAll(registeredFiles)
                }
            } else {
                viewModel.docs.addAll(result!!)
                if (viewModel.docs.size > 1)
                    // Deduplication relies on the dto's equals and replaces docs with a new list
                    // instead of editing it in place.
                    viewModel.docs = ArrayList(viewModel.docs.distinct())
            }
            viewModel.publishAttachments(true)
        }
    }

}
