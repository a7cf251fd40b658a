package app.mail3

import viewmodels.MailThreadViewModel
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.ui.state.MailAction

// Handles deleting a mail from the thread: synced drafts are reopened, failed server drafts
// are removed on the IO dispatcher, anything else is deleted and the thread state refreshed
class OnDeleteMailContinuation(
    private val mailDetail: MailDetailDto,
    private val viewModel: MailThreadViewModel
) {
    suspend fun run() {
        // A synced draft is reopened through DetailLoaded and never deleted. This check runs
        // first, so such a draft cannot reach the delete branches below.
        if (mailDetail.mailBoxType == "draftbox" && mailDetail.syncStatus == "mail_synced") {
            viewModel.postEvent(MailAction.DetailLoaded(mailDetail))
        } else if (mailDetail.syncStatus == "mail_error" && (
                mailDetail.createdMailType == "server_draft_edit_request_type" ||
                mailDetail.createdMailType == "server_reply_draft_edit_request_type" ||
                mailDetail.createdMailType == "server_reply_all_draft_edit_request_type" ||
                mailDetail.createdMailType == "server_forward_draft_edit_request_type"
            )) {
            // Only failed server-side draft edits land here. They are removed without posting any
            // event afterwards.
            withContext(Dispatchers.IO) {
                viewModel.deleteDraftMail(mailDetail)
            }
        } else {
            val (detailDto, loading, refresh) = withContext(Dispatchers.IO) {
                viewModel.deleteMailAndFetchFlags(mailDetail)
            }
            // The item count is read only after the delete has returned.
            viewModel.postEvent(MailAction.DetailChanged(detailDto, loading, viewModel.getItemCount(), refresh))
        }
    }
}
