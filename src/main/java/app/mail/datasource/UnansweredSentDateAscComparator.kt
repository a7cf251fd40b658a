/*
 * Sorts mails without a response-required date by sent date, ascending, in sortAndPublish.
 */
package app.mail.datasource

import app.callbacks.ViewFinder
import com.oracle.aconex.domain.mail.dtos.MailDto

class UnansweredSentDateAscComparator : Comparator<MailDto> {
    override fun compare(first: MailDto, second: MailDto): Int {
        return ViewFinder.compareValues(first.sentDate,second.sentDate)
    }
}
