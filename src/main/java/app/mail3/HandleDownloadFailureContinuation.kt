package app.mail3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the failure status update on the IO dispatcher and suspends until it finishes.
 */
internal suspend fun MailAttachmentDetailViewModel.handleDownloadFailure(message: String?) {
    withContext(Dispatchers.IO) {
        updateDownloadFailureStatus(message)
    }
}
