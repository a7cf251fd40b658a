/*
 * Deletes a draft through mailSyncSource and updates the thread according to the outcome. A thrown
 * error and a reported success both sync the thread, remove the mail and emit a detail update. A
 * "NotDeleted" or "ENTITY_NOT_FOUND" status syncs and removes the mail, then posts a Reply action
 * instead.
 */
package app.mail3

import viewmodels.MailThreadViewModel
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import mail.ui.state.MailAction

class DraftDeleteCoroutine(
    private val mailDetail: MailDetailDto,
    private val viewModel: MailThreadViewModel
) {
    suspend fun run() {
        // A draft without a mailId returns before any call is made.
        val mailId = mailDetail.mailId ?: return
        val result = runCatching {
            viewModel.mailSyncSource.delete(mailId)
        }

        if (result.isSuccess) {
            // For a null response this evaluates to null, so it falls into the else branch.
            when (result.getOrNull()?.isDeleteSuccessful()) {
                true -> {
                    MailThreadViewModel.syncMailThread(viewModel, mailId)
                    MailThreadViewModel.removeMailById(viewModel, mailId)
                    MailThreadViewModel.emitMailDetailUpdate(viewModel, mailDetail)
                }

                else -> {
                    // A null response changes nothing, and no event is posted.
                    when (result.getOrNull()) {
                        null -> {}
                        else -> {
                            when (result.getOrNull()?.deleteStatus) {
                                "NotDeleted", "ENTITY_NOT_FOUND" -> {
                                    MailThreadViewModel.syncMailThread(viewModel, mailId)
                                    // The mail returned by removeMailById is passed to the Reply
                                    // action below.
                                    val mail = MailThreadViewModel.removeMailById(viewModel, mailId)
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
            // A failed delete call is handled the same way as a successful one.
            MailThreadViewModel.syncMailThread(viewModel, mailId)
            MailThreadViewModel.removeMailById(viewModel, mailId)
            MailThreadViewModel.emitMailDetailUpdate(viewModel, mailDetail)
        }
    }
}
