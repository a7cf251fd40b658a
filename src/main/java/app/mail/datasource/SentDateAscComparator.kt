package app.mail.datasource

import app.callbacks.ViewFinder
import com.oracle.aconex.domain.mail.dtos.MailDto

/**
 * Oldest sent date first; nulls are placed by ViewFinder.compareValues.
 */
class SentDateAscComparator : Comparator<MailDto> {
    override fun compare(first: MailDto, second: MailDto): Int {
        return ViewFinder.compareValues(first.sentDate,second.sentDate)
    }
}
