package app.mail3

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

internal class AttachmentRequestCoroutine(
    private val viewModel: MailAttachmentDetailViewModel
) {
    suspend operator fun invoke() {
        // The file lookup runs on the Default dispatcher, off the main thread.
        withContext(Dispatchers.Default) {
            AttachmentFileLoader(viewModel).load()
        }
    }

    private class AttachmentFileLoader(
        private val viewModel: MailAttachmentDetailViewModel
    ) {

        fun load() {
            val attachmentDetailState = viewModel.state
            // Read once here and handed to every FetchUnsupportedAttachmentCoroutine launched
            // below.
            val file = viewModel.nullableFileCallback
            attachmentDetailState.localFilePath?.let { url ->
                val uri = Uri.parse(url)
                // A null path skips the local file check.
                uri.path?.let { path ->
                    val file = File(path)
                    // An existing local copy is handed straight to the callback. Otherwise a
                    // download is launched.
                    if (file.exists()) {
                        viewModel.nullableFileCallback.invoke(file)
                    } else {
                        // No local copy of the file; start the download job.
                        viewModel.viewModelScope.launch {
                            DownloadAttachmentJob(viewModel).run()
                        }
                    }
                }
            }
            // This launch runs whether or not url is set.
            val attachmentId = attachmentDetailState.attachmentId.orEmpty()
            viewModel.viewModelScope.launch {
                FetchUnsupportedAttachmentCoroutine(file, viewModel, attachmentId).execute()
            }
        }
    }
}
