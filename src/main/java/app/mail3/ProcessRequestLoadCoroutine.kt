/*
 * Passes an attachments-loaded update to the queue response handler on the main thread, without
 * reading draft state first; any other update type throws ClassCastException at the cast.
 */
package app.mail3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.ui.state.MailDetailUpdate
import mail.ui.state.MailDetailUpdate.AttachmentsLoaded
import viewmodels.MailThreadViewModel

internal class ProcessRequestLoadCoroutine(
    private val viewModel: MailThreadViewModel,
    private val request: MailDetailUpdate
) {
    suspend fun run() {
        val attachmentsLoaded = request as AttachmentsLoaded
        withContext(Dispatchers.Main) {
            processQueueResponseSuspend(viewModel, attachmentsLoaded)
        }
    }
}
