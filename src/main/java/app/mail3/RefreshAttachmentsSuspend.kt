/*
 * Fetches attachment totals for the current mail on the IO dispatcher, stores them in state, then
 * posts an effect to show the attachment list.
 */
package app.mail3

import app.mail.MailAttachmentTask
import com.oracle.aconex.domain.mail.dtos.MailAttachmentParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.ui.state.AttachmentEffect

suspend fun MailAttachmentViewModel.refreshAttachmentsSuspend() {
        // If the fetch throws, runCatching holds the error, so state.totals keeps its old value
        // and no effect is posted.
        runCatching {
            MailAttachmentParams().run {
                mailId = state.fileName
                withContext(Dispatchers.IO) { MailAttachmentTask.fetchTotalAttachments(repository, this@run) }
            }
        }.onSuccess { totals ->
            state.totals = totals
            // Totals are stored even when sourceName is null, but the list is then not shown.
            state.sourceName?.let { postEvent(AttachmentEffect.ShowAttachmentList(totals, state.attachmentType, it)) }
        }
    }
