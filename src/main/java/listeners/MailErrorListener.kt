package listeners

import com.oracle.aconex.domain.mail.dtos.MailDto

/**
 * Told about taps in the list of mails that failed to send: a retry of one mail, or a tap on a mail.
 */
interface MailErrorListener {
    fun onMailRetry(mailId: String)

    fun onMailItemClicked(mailItem: MailDto)
}
