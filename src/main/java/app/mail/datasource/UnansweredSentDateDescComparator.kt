package app.mail.datasource

import app.callbacks.IoUtils
import com.oracle.aconex.domain.mail.dtos.MailDto

/**
 * Same descending sent-date order, used for mails lacking a response-required date.
 */
class UnansweredSentDateDescComparator : Comparator<MailDto> {
    override fun compare(first: MailDto, second: MailDto): Int {
        return IoUtils.compareValues(second.sentDate,first.sentDate)
    }
}
