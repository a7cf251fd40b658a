package app.mail3

import viewmodels.MailThreadViewModel
import com.oracle.aconex.data.mail.models.MailDetail
import common.Resource
import mail.ui.state.MailAction

internal class MarkMailReadCoroutine(
    private val markAsRead: Boolean,
    private val viewModel: MailThreadViewModel,
    private val position: Int,
    private val mailId: String?
) {
    suspend operator fun invoke() {
        // A fetch failure is caught here, so mail stays null and the flag update below is skipped.
        val result = runCatching { viewModel.mailRepository.fetchMailFromServer(mailId, markAsRead) }
        val mail = Resource<MailDetail>(result.exceptionOrNull(), result.getOrNull() as? MailDetail, result.isSuccess).data
        mail?.mailId?.let { viewModel.mailRepository.setMailFlag(it, markAsRead) }

        // Marking unread updates one row in place; marking read re-emits the thread items instead.
        if (!markAsRead) {
            // Bounds check: -1 or a stale index leaves the list untouched.
            if (position > -1 && viewModel.threadState.filters.size > position) {
                val item = viewModel.threadState.filters[position]
                item.mailDetail?.isReadByMe = markAsRead
                val event = MailAction.ItemMoved(item, position, markAsRead)
                viewModel.postEvent(event)
            }
        } else {
            viewModel.emitThreadItems(position, true)
        }
    }
}
