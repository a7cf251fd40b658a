/*
 * Looks up the cached file for the view model's selected attachment and reports it to the caller
 * as a CoroutineResult, or reports the error that was thrown.
 */
package app.itp.viewmodel

import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import java.io.File

class FetchAttachmentFromDbCoroutine(
    private val onResult: (CoroutineResult<File?>) -> Unit,
    private val viewModel: ItpAttachmentViewModel
) {
    suspend fun run() {
        val encryptedFileResult = runCatching {
            // With no selected attachment, the name is null and is still passed to getCacheFile.
            val name = viewModel.selectedAttachment?.let { viewModel.buildFileName(it) }
            viewModel.itpRepository.getCacheFile(name)
        }

        val result = CoroutineResult<File?>(
            encryptedFileResult.exceptionOrNull(),
            encryptedFileResult.getOrNull(),
            encryptedFileResult.isSuccess
        )

        onResult(result)
    }
}
