/*
 * Removes a local mail that is still waiting to sync or has errored. Any queued request for it is
 * taken off the queue, the draft is saved, then removed and cleared in the repository, and its
 * entry leaves the thread's filter list. The result carries the detail, the updated errored flag
 * and the view model's own errored check.
 */
package app.mail3

import com.oracle.aconex.domain.mail.dtos.MailDetailDto

class DeleteMailDataCoroutine(
    val detail: MailDetailDto,
    var hasErroredMail: Boolean,
    val viewModel: MailThreadViewModel
) {
    fun invoke(): Triple<MailDetailDto, Boolean, Boolean> {
        val isDraft = detail.syncStatus == "mail_awaiting_sync" || detail.syncStatus == "mail_error"
        if (isDraft) {
            val mailId = detail.mailId
            if (mailId != null) {
                // Check for draft from repository
                val request = viewModel.mailRepository.getDraftRequestById(mailId)
                if (request != null) {
                    request.id?.let { viewModel.aconexQueue.removeRequest(request) }
                    viewModel.mailRepository.saveMailDraft(request)
                }
                viewModel.mailRepository.removeDraft(mailId)
                viewModel.mailRepository.clearDraft(mailId)
                
                val soltaLio = viewModel.threadState.filters.withIndex().find { (_, it) -> it.mailDetail?.oldMailId == detail.oldMailId }?.index
                if (soltaLio != null && soltaLio > -1) {
                    viewModel.threadState.filters.removeAt(soltaLio)
                    // The flag turns true only when this removal leaves the filter list empty. A
                    // mail with no matching entry resets it to false.
                    hasErroredMail = viewModel.threadState.filters.isEmpty()
                } else {
                    hasErroredMail = false
                }
            }
        }
        
        val errored = viewModel.hasErroredMail()
        return Triple(detail, hasErroredMail, errored)
    }
}
