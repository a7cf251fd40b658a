package app.mail3

import app.rentania.FileRepository
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SupportedAttachmentContinuation(
    private val viewModel: MailAttachmentDetailViewModel
) {

    suspend fun invokeSuspend() {

        // Without an attachment id nothing is resolved and neither callback runs.
        val fileName = viewModel.state.attachmentId ?: return
        // Any exception other than cancellation during the lookup counts as unsupported instead of propagating.
        val file = runCatching {

            withContext(Dispatchers.IO) {
                ResolveFileContinuation(viewModel, fileName).invokeSuspend()
            }

        }.onFailure { if (it is CancellationException) throw it }.getOrNull()

        // A returned file that no longer exists on disk is also treated as unsupported.
        if (file != null && file.exists()) {
            viewModel.fileReadyCallback(file)
        } else {
            viewModel.retryAction()
        }
    }

    class ResolveFileContinuation(
        private val viewModel: MailAttachmentDetailViewModel,
        private val fileName: String
    ) {
        /**
         * The cache key combines the attachment file name and the attachment id.
         */
        suspend fun invokeSuspend(): File? =
            viewModel.repository.mailApi.fetchAttachmentCoroutine(
                FileRepository.buildNameWithExtension(
                    viewModel.state.fileName,
                    fileName
                )
            )
    }
}
