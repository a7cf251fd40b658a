/*
 * Fetches attachment data for a set of mail ids, merges it into the view model's mail list without
 * repeated mail ids, and publishes the result for the create screen.
 */
package app.mail3

import com.oracle.aconex.domain.mail.dtos.MailAttachmentDto
import app.mail.GetMailSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MailDetailsListCoroutine(
    private val emailIds: ArrayList<String>,
    private val viewModel2: CreateMailAttachmentViewModel
) {
    suspend fun run() {
        val viewModel = viewModel2
        val repository1 = viewModel.repository
        // Repeated ids are fetched once: [a, b, a] leads to two fetches, run one after another on
        // the IO dispatcher.
        val distinctEmailIds = emailIds.distinct()

        val attachmentDtos = ArrayList<MailAttachmentDto>()

        for (emailId in distinctEmailIds) {
            val mailAttachmentDto =
                withContext(Dispatchers.IO, GetMailSuspend(repository1, emailId, null) as suspend CoroutineScope.() -> MailAttachmentDto)
            attachmentDtos.add(mailAttachmentDto)
        }

        // Nothing is merged or published when no ids were given.
        if (attachmentDtos.isNotEmpty()) {
            // With no mails attached yet, the filter keeps nothing because any on an empty list is
            // false, so this copy of all fetched items is used.
            var newAttachmentsList = ArrayList<MailAttachmentDto>(attachmentDtos)

            // Keep the attachments whose mail id differs from one already attached.
            val newAttachments = attachmentDtos.filterTo(mutableListOf()) {
                val mailAttachment = it
                viewModel.mails.any { loadedAttachment ->
                    loadedAttachment.getMailId() != mailAttachment.getMailId()
                }
            }
            // Use the filtered attachments when any of them passed the check.
            if (newAttachments.isNotEmpty()) {
                newAttachmentsList = newAttachments as ArrayList<MailAttachmentDto>
            }

            viewModel.mails.addAll(newAttachmentsList)

            // Drop attachments with a repeated mail id, keeping the first of each.
            if (viewModel.mails.size > 1) {
                // distinctBy keeps the first occurrence, so an already attached mail keeps its
                // older entry over a newly fetched one.
                viewModel.mails = viewModel.mails.distinctBy {
                    it.getMailId()
                } as ArrayList<MailAttachmentDto>
            }

            val returnAttachments1 = true
            viewModel.publishAttachments(returnAttachments1)
        }
    }
}
