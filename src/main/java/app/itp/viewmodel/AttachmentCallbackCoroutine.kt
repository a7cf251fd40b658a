/*
 * Holds a callback and one attachment; invoking it passes that attachment to the callback.
 */
package app.itp.viewmodel

import app.itp.attachments.AttachmentItemDto

class AttachmentCallbackCoroutine(
    private val callback: (AttachmentItemDto) -> Unit,
    private val attachment: AttachmentItemDto
) {
    operator fun invoke() {
        callback(attachment)
    }
}
