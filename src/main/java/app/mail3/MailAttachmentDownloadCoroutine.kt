/*
 * Downloads the attachment named by the view model state on the IO dispatcher. On success it saves
 * the file details through the repository and passes the file to previewFileCallback; otherwise it
 * reports the response's error message. Without an attachment ID it returns at once.
 */
package app.mail3

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MailAttachmentDownloadCoroutine(
    private val viewModel: MailAttachmentDetailViewModel
) {
    suspend operator fun invoke() {
        val state = viewModel.state
        val id = state.attachmentId ?: return
        val url = state.downloadUrl
        // Any thrown exception, other than cancellation, is reported as an error message.
        runCatching {
            withContext(Dispatchers.IO) {
                val fileResponse = viewModel.repository.downloadAttachment(
                    id,
                    url,
                )
                if (fileResponse.isSuccess) {
                    // A successful response without data ends here with neither a preview nor an
                    // error message.
                    val file = fileResponse.data ?: return@withContext null
                    viewModel.repository.saveFileDetails(
                        viewModel.state.attachmentId,
                        null,
                        viewModel.state.fileName
                    )
                    // The callback runs on the IO dispatcher's thread, not the main one.
                    viewModel.previewFileCallback.invoke(file)
                } else {
                    viewModel.reportErrorMessage(fileResponse.errorMessage)
                }
            }
        }.onFailure {
            if (it is CancellationException) throw it
            viewModel.reportErrorMessage(it.message ?: it.toString())
        }
    }
}
