package app.mail.datasource

import app.callbacks.IoUtils
import com.oracle.aconex.domain.mail.dtos.MailDto

/**
 * Oldest sent date first; nulls are placed by IoUtils.compareValues.
 */
class SentDateAscComparator : Comparator<MailDto> {
    override fun compare(first: MailDto, second: MailDto): Int {
        return IoUtils.compareValues(first.sentDate,second.sentDate)
    }
}
