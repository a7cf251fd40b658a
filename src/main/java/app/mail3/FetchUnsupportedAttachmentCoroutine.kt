/*
 * Downloads an attachment by id on the IO dispatcher and hands the file, or null on any failure,
 * to the callback.
 */
package app.mail3

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchUnsupportedAttachmentCoroutine(
    private val callback: (File?) -> Unit,
    private val owner: MailAttachmentDetailViewModel,
    private val attachmentId: String
) {

    suspend fun execute() {
        // Runs on the IO dispatcher; any failure is reported as a null file
        val result = runCatching {
            withContext(Dispatchers.IO) {
                owner.repository.mailApi.fetchAttachmentCoroutine(attachmentId)
            }
        }
        // The callback runs in the caller's context, not on IO.
        callback(
            when {
                result.isSuccess -> result.getOrNull()
                else             -> null
            }
        )
    }
}
