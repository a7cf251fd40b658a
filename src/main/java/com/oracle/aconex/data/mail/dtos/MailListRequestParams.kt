/*
 * Bundles the parameters for a mail list request. The companion holds four string constants that
 * callers can pass as mailBoxType, and nothing here checks that value.
 */
package com.oracle.aconex.data.mail.dtos

data class MailListRequestParams(
    val isDeviceOnline: Boolean,
    val projectId: String,
    val mailBoxType: String,
    val isMe: Boolean,
    val mailTypeId: String?,
    val userOrgId: String?
) {
    companion object {
        const val INBOX = "inbox"
        const val SENTBOX = "sentbox"
        const val DRAFTBOX = "draftbox"
        const val RFI = "rfi"
    }
}
