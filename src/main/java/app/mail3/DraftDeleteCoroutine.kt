package app.mail3

import viewmodels.MailThreadViewModel
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import mail.ui.state.MailAction

class DraftDeleteCoroutine(
    private val mailDetail: MailDetailDto,
    private val viewModel: MailThreadViewModel
) {
    suspend fun run() {
        // A draft without a mail id is left alone.
        val mailId = mailDetail.mailId ?: return
        val result = runCatching {
            viewModel.mailSyncSource.deleteDraft(mailId)
        }

        if (result.isSuccess) {
            when (result.getOrNull()?.isDeleteSuccessful()) {
                true -> {
                    viewModel.syncMailThread(mailId)
                    viewModel.removeMailById(mailId)
                    viewModel.emitMailDetailUpdate(mailDetail)
                }

                else -> {
                    // A successful call that returned no response changes nothing.
                    when (result.getOrNull()) {
                        null -> {}
                        else -> {
                            when (result.getOrNull()?.deleteStatus) {
                                "NotDeleted", "ENTITY_NOT_FOUND" -> {
                                    viewModel.syncMailThread(mailId)
                                    val mail = viewModel.removeMailById(mailId)
                                    viewModel.postEvent(
                                        MailAction.Reply(
                                            viewModel.allMailsReadOrExpanded(),
                                            mailId,
                                            mail
                                        )
                                    )
                                }

                                else -> {}
                            }
                        }
                    }

                }
            }
        } else {
            // A thrown delete is handled like a successful one: the thread syncs and the draft is
            // removed locally.
            viewModel.syncMailThread(mailId)
            viewModel.removeMailById(mailId)
            viewModel.emitMailDetailUpdate(mailDetail)
        }
    }
}
