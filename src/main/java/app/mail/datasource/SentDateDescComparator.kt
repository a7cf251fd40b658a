package app.mail.datasource

import app.callbacks.IoUtils
import com.oracle.aconex.domain.mail.dtos.MailDto

/**
 * Arguments are swapped, so the newest sent date comes first.
 */
class SentDateDescComparator  : Comparator<MailDto> {
    override fun compare(first: MailDto, second: MailDto): Int {
        return IoUtils.compareValues(second.sentDate,first.sentDate)
    }
}
