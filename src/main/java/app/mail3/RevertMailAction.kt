/*
 * Reverts a mail whose server draft edit failed to sync by running MailDraftRevert on the IO
 * dispatcher.
 */
package app.mail3

import viewmodels.MailThreadViewModel
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RevertMailAction(
    private val dto: MailDetailDto,
    private val viewModel: MailThreadViewModel,
) {
    suspend fun revert() {
        // The revert runs only for a sync status of mail_error combined with one of the four
        // server draft edit request types; any other mail is left as it is.
        if (dto.syncStatus == "mail_error" &&
            (dto.createdMailType == "server_draft_edit_request_type"
             || dto.createdMailType == "server_reply_draft_edit_request_type"
             || dto.createdMailType == "server_reply_all_draft_edit_request_type"
             || dto.createdMailType == "server_forward_draft_edit_request_type")
        ) {
            withContext(Dispatchers.IO, MailDraftRevert(dto, viewModel, null) as suspend CoroutineScope.() -> Unit?)
        }
    }
}
