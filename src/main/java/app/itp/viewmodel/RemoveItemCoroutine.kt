/*
 * Removes an attachment from the view model's list, then calls `onComplete` on the main thread so
 * the caller can update the UI.
 */
package app.itp.viewmodel

import app.itp.attachments.AttachmentItemDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ItpAddAttachmentViewModel.removeItemCoroutine(item: AttachmentItemDto, onComplete: () -> Unit) {

    attachments.remove(item)
    withContext(Dispatchers.Main) {
        onComplete()
    }
}
