/*
 * Reads one attachment by id and passes it to the callback on the main thread. If no attachment is
 * found, the callback is never called.
 */
package app.itp.viewmodel

import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItpAttachmentFromDbLoader(
    private val viewModel: ItpAttachmentViewModel2,
    private val attachmentId: String,
    private val callback: (ItpActivityAttachment) -> Unit
) {
    suspend fun load() {
        val attachment = viewModel.documentFactory.fetchAttachment(attachmentId)
        withContext(Dispatchers.Main) {
            if (attachment != null) {
                callback(attachment)
            }
        }
    }
}
