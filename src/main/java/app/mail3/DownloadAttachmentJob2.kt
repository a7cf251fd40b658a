/*
 * Downloads an attachment only when the view model's state holds a download URL, running the
 * repository call on the IO dispatcher. A failed result reports its error message to the view
 * model. A successful result with a file saves the attachment details and then passes the file to
 * the gallery callback.
 */
package app.mail3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DownloadAttachmentJob2(
    private val viewModel: MailAttachmentDetailViewModel
) {
    suspend operator fun invoke() {
        val downloadId = viewModel.state.downloadUrl
        if (downloadId != null) {
            val fileName = viewModel.state.fileName
            withContext(Dispatchers.IO) {
                val result =
                    viewModel.repository.downloadAttachment(
                        downloadId,
                        fileName
                    )

                if (!result.isSuccess) {
                    viewModel.reportErrorMessage(result.errorMessage)
                } else {
                    val file = result.data
                    // A successful result with no file ends the job without saving details or
                    // calling the callback.
                    if (file != null) {
                        viewModel.repository.saveFileDetails(
                            viewModel.state.attachmentId,
                            null,
                            viewModel.state.attachmentSource
                        )
                        viewModel.galleryFileCallback(file)
                    }
                }
            }
        }
    }
}
