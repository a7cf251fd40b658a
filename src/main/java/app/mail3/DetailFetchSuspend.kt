/*
 * Calls three loaders for one attachment request in order: metadata, mail detail, then attachment
 * totals.
 */
package app.mail3

import com.oracle.aconex.domain.mail.dtos.MailAttachmentParams

suspend fun MailAttachmentViewModel.detailFetchSuspend(attachmentParams: MailAttachmentParams) {
        loadMailMetaData()
        loadMailDetailAndCorrType(attachmentParams)
        loadTotalAttachments(attachmentParams)
    }
