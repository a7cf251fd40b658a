/*
 * Reads the attachment source from the view model state and, for the two recognised sources, runs
 * the repository's update on the IO dispatcher with that same source label.
 */
package app.mail3

import app.mail.UpdateAttachmentLastAccessedTimeSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Updates the last accessed timestamp for an attachment; failures are ignored
class UpdateAttachmentAccessTimeContinuation(
    private val viewModel: MailAttachmentDetailViewModel,
    private val attachmentId: String
) {
    suspend fun run() {
        // Exceptions from the IO block are caught here and the Result is dropped, so the caller
        // never sees a failed update.
        runCatching {
            val type = viewModel.state.attachmentSource
            // Any other source value matches no branch, so no update runs.
            when {
                type == "local_file_attachments" -> withContext(Dispatchers.IO, UpdateAttachmentLastAccessedTimeSuspend(viewModel.repository, attachmentId, "local_file_attachments", null) as suspend CoroutineScope.() -> Unit)
                type == "registered_doc_file_attachments" -> withContext(Dispatchers.IO, UpdateAttachmentLastAccessedTimeSuspend(viewModel.repository, attachmentId, "registered_doc_file_attachments", null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
