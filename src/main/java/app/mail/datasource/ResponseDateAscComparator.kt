package app.mail.datasource

import app.callbacks.IoUtils
import com.oracle.aconex.domain.mail.dtos.MailDto

/**
 * Earliest responseDate first; a missing responseRequired compares as null.
 */
class ResponseDateAscComparator : Comparator<MailDto> {
    override fun compare(first: MailDto, second: MailDto): Int {
        return IoUtils.compareValues(first.responseRequired?.responseDate,second.responseRequired?.responseDate)
    }
}
