/*
 * Orders mail DTOs by response date, ascending; nulls, including a missing responseRequired, are
 * placed by ViewFinder.compareValues.
 */
package app.mail.datasource

import app.callbacks.ViewFinder
import com.oracle.aconex.domain.mail.dtos.MailDto

class ResponseDateAscComparator : Comparator<MailDto> {
    override fun compare(first: MailDto, second: MailDto): Int {
        return ViewFinder.compareValues(first.responseRequired?.responseDate,second.responseRequired?.responseDate)
    }
}
