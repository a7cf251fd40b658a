/*
 * Sorts undated mails by sent date, descending, by swapping the compareValues arguments.
 */
package app.mail.datasource

import app.callbacks.ViewFinder
import com.oracle.aconex.domain.mail.dtos.MailDto

class UnansweredSentDateDescComparator : Comparator<MailDto> {
    override fun compare(first: MailDto, second: MailDto): Int {
        return ViewFinder.compareValues(second.sentDate,first.sentDate)
    }
}
