package app.mail3

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SupportedAttachmentContinuation(
    private val viewModel: MailAttachmentDetailViewModel
) {

    suspend fun invokeSuspend() {

        // Without a repository name nothing is resolved and neither callback runs.
        val fileName = viewModel.state.repositoryName ?: return
        // Any exception during lookup or download counts as unsupported instead of propagating.
        val file = runCatching {

            withContext(Dispatchers.IO) {
                ResolveFileContinuation(viewModel, fileName).invokeSuspend()
            }

        }.getOrNull()

        // A returned file that no longer exists on disk is also treated as unsupported.
        if (file != null && file.exists()) {
            viewModel.onFileAttached(file)
        } else {
            viewModel.onUnsupported()
        }
    }

    class ResolveFileContinuation(
        private val viewModel: MailAttachmentDetailViewModel,
        private val fileName: String
    ) {
        /**
         * The cache key combines the attachment file name and the repository name.
         */
        suspend fun invokeSuspend(): File? =
            viewModel.repository.mailApi.fileCache.getOrDownloadFile(
                FileRepository.buildNameWithExtension(
                    viewModel.state.fileName,
                    fileName
                )
            )
    }
}
