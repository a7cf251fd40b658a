/*
 * Loads an ITP's attachment and, on the main thread, makes it the view model's selected attachment
 * before it notifies the caller.
 */
package app.itp.viewmodel

import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItpAttachmentFromDbCoroutine(
    private val viewModel: ItpAttachmentViewModel,
    private val itpId: String,
    private val onLoaded: (ItpActivityAttachment) -> Unit
) {
    suspend fun run() {
        val attachment = viewModel.itpRepository.fetchAttachment(itpId)
        withContext(Dispatchers.Main) {
            // A null attachment changes nothing and skips onLoaded. Otherwise the selection is set
            // first, so the callback already sees it.
            if (attachment != null) {
                viewModel.selectedAttachment = attachment
                onLoaded(attachment)
            }
        }
    }
}
