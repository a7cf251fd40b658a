/*
 * Lists the sources of a mail compose screen, each tied to a fixed integer code from 0 to 11.
 */
package com.oracle.aconex.domain.mail.dtos

enum class SolvaTroSource(val source: Int) {
    CREATE_MAIL(0),
    REPLY_MAIL(1),
    REPLY_ALL_MAIL(2),
    FORWARD_MAIL(3),
    MAIL_ERROR_CREATE_MAIL(4),
    MAIL_ERROR_REPLY_MAIL(5),
    MAIL_ERROR_REPLY_ALL_MAIL(6),
    MAIL_ERROR_FORWARD_MAIL(7),
    DRAFT_EDIT_MAIL(8),
    DRAFT_REPLY_EDIT_MAIL(9) ,
    DRAFT_REPLY_ALL_EDIT_MAIL(10),
    DRAFT_FORWARD_EDIT_MAIL(11)
    ;

    companion object {
        /**
         * first throws NoSuchElementException for an unknown code, such as 12.
         */
        fun from(source: Int): SolvaTroSource =
            values().first { it.source == source }
    }
}
