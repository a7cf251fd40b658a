/*
 * Holds the inputs of one mail search: connection state, project, mailbox, an optional keyword and
 * optional user, organisation and type filters. Whether mails awaiting sync are fetched defaults
 * to false.
 */
package com.oracle.aconex.data.mail.dtos

import com.oracle.aconex.data.mail.models.SoltaLio

data class MailSearchRequestParams(
    val isDeviceOnline: Boolean,
    val projectId: String,
    val mailBoxType: String,
    val searchKeyword: String?,
    val isMe: Boolean,
    val mailTypeId: String?,
    val userOrgId: String?,
    val userId: String?,
    val soltaLio: SoltaLio?,
    val shouldFetchAwaitingSyncMails: Boolean = false
) {
    /**
     * Named string values for the mailboxes and RFI; nothing in this class checks mailBoxType
     * against them.
     */
    companion object {
        const val INBOX = "inbox"
        const val SENTBOX = "sentbox"
        const val ALLBOX = "allbox"
        const val DRAFTBOX = "draftbox"
        const val RFI = "rfi"
    }
}
