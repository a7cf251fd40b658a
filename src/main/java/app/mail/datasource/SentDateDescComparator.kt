/*
 * Newest sent date first, by passing the arguments to ViewFinder.compareValues in swapped order.
 */
package app.mail.datasource

import app.callbacks.ViewFinder
import com.oracle.aconex.domain.mail.dtos.MailDto

class SentDateDescComparator  : Comparator<MailDto> {
    override fun compare(first: MailDto, second: MailDto): Int {
        return ViewFinder.compareValues(second.sentDate,first.sentDate)
    }
}
