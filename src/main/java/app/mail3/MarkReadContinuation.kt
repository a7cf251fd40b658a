/*
 * Reloads the cached detail of a closed mail in a thread and hands it back to the view model.
 */
package app.mail3

import viewmodels.MailThreadViewModel
import mail.ui.state.MailDetailUpdate

class MarkReadContinuation(
    private val viewModel: MailThreadViewModel,
    private val targetItem: MailDetailUpdate.Closed
) {

    suspend fun invokeSuspend() {
        // The method stops unless a thread filter holds a detail with the same mail id as the
        // closed item.
        val mailId = viewModel.threadState.filters.find {
            it.mailDetail?.mailId == targetItem.detail.mailId
        }?.mailDetail?.mailId ?: return

        // A failed load gives null, which is still passed to onMailDetailLoaded.
        val mailDetail = runCatching {
            viewModel.mailRepository.getMailDetailCached(mailId)
        }.getOrNull()

        viewModel.onMailDetailLoaded(
            mailDetail,
            targetItem
        )
    }
}
