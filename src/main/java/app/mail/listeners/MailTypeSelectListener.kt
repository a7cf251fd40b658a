package app.mail.listeners

import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto

/**
 * Told which mail type was picked in the mail type list.
 */
interface MailTypeSelectListener {
    fun onMailTypeSelected(mailTypeSelectedDto: MailSelectValueDto?)
}
