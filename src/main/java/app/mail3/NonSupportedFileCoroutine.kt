/*
 * Fetches an attachment on the IO dispatcher and hands it to cameraFileCallback when the file
 * exists on disk. In every other case it invokes retryAction.
 */
package app.mail3

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.rentania.FileRepository

class NonSupportedFileCoroutine(
    private val viewModel: MailAttachmentDetailViewModel,
) {
    internal class NonSupportedFileFetchCoroutine(
        private val viewModel: MailAttachmentDetailViewModel,
        private val cacheName: String
    ) {
        suspend fun run(): File? {
            val fileName = viewModel.state.fileName
            val fullName: String =
                FileRepository.buildNameWithExtension(fileName, cacheName)
            return viewModel.repository.mailApi.fetchAttachmentCoroutine(fullName)
        }
    }

    suspend fun run(){
        // Without a documentId, neither the callback nor the retry runs.
        val cacheName = viewModel.state.documentId ?: return
        val result = runCatching {
            withContext(Dispatchers.IO) {
                NonSupportedFileFetchCoroutine(viewModel, cacheName).run()
            }
        }
        // A thrown error, a null file and a file that is not on disk all lead to retryAction.
        val file = if (result.isSuccess) result.getOrNull() else null
        if (file != null && file.exists()) {
            viewModel.cameraFileCallback(file)
        } else viewModel.retryAction.invoke()
    }
}
