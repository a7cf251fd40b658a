package com.oracle.aconex.domain.mail.dtos

/**
 * A mail list update made from a finished mail work request: the mail it changed and the counts
 * of the project's mails that failed to publish and that are still waiting to be created.
 */
class MailListWorkMangerUpdateDto(
    val mail: MailDto?,
    val publishError: Int,
    val createError: Int,
    val isFromAttachment: Boolean
) {
    val mailDto: MailDto?
        get() = mail

    val errorCount: Int
        get() = publishError

    val asyncItemCount: Int
        get() = createError
}
