/*
 * Records the draft source on the thread state, then hands an attachments-loaded update to the
 * queue response handler on the main thread.
 */
package app.mail3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.ui.state.MailDetailUpdate
import mail.ui.state.MailDetailUpdate.AttachmentsLoaded
import viewmodels.MailThreadViewModel

internal class MailThreadProcessRequestCoroutine(
    private val viewModel: MailThreadViewModel,
    private val request: MailDetailUpdate
) {
    suspend fun run() {
        val draftState = viewModel.mailRepository.loadDraftState()
        viewModel.threadState.source = draftState?.second
        // Any other update type throws ClassCastException here.
        val attachmentsLoaded = request as AttachmentsLoaded
        withContext(Dispatchers.Main) {
            processQueueResponseSuspend(viewModel, attachmentsLoaded)
        }
    }
}
