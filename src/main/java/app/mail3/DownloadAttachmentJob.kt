/*
 * Downloads the attachment whose id is held in the view model's state and hands the result back to
 * that view model. The outer job reads the id and file name and, only when the id is non-null,
 * runs the inner job on the IO dispatcher. The inner job downloads through the repository, saves
 * file details for the state's document and then passes the file to cameraFileCallback, or reports
 * the response's error message on failure.
 */
package app.mail3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadAttachmentJob(
    private val viewModel: MailAttachmentDetailViewModel
) {

    suspend fun run() {
        val attachment = viewModel.state.attachmentId
        // A null attachment id ends the job silently: nothing is downloaded and no error is
        // reported.
        if (attachment != null) {
            val attachmentName = viewModel.state.fileName
            withContext(Dispatchers.IO) {
                DownloadFileJob(viewModel, attachment, attachmentName).run()
            }
        }
    }

    class DownloadFileJob(
        private val viewModel: MailAttachmentDetailViewModel,
        private val attachmentId: String,
        private val attachmentName: String?
    ) {
        suspend fun run() {
            val navigationResponse = viewModel.repository.downloadAttachment(
                attachmentId,
                attachmentName
            )
            if (navigationResponse.isSuccess) {
                val file = navigationResponse.data
                // A successful response with null data saves nothing and triggers neither the
                // callback nor an error report.
                if (file != null) {
                    viewModel.repository.saveFileDetails(
                        viewModel.state.documentId,
                        null,
                    viewModel.state.attachmentSource
                    )
                    viewModel.cameraFileCallback(navigationResponse.data)
                }
            } else {
                viewModel.reportErrorMessage(navigationResponse.errorMessage)
            }
        }

    }
}
