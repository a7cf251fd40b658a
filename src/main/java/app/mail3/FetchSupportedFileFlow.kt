/*
 * Once the state has a download URL, loads the named attachment on the IO dispatcher. The file
 * then goes to the view model's ready callback. A load that throws is treated like one that
 * returns no file, and both ask the view model to retry.
 */
package app.mail3

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchSupportedFileFlow(val viewModel: MailAttachmentDetailViewModel) {

    suspend fun fetchAndDisplaySupportedFile() {
        val url = viewModel.state.downloadUrl
        if (url == null) return
        // A failed load is treated the same as a missing file
        val attachmentUrl = runCatching {
            withContext(Dispatchers.IO) { FetchSupportedFileLoader(viewModel).load() }
        }.getOrNull()
        
        val finalFile = attachmentUrl
        if (finalFile != null) {
            viewModel.fileReadyCallback(finalFile)
        } else {
            viewModel.retryAction()
        }
    }

    private class FetchSupportedFileLoader(val viewModel: MailAttachmentDetailViewModel) {
        fun load(): File? {
            return viewModel.repository.mailApi.fetchAttachmentCoroutine(viewModel.state.fileName)
        }
    }
}
