/*
 * Orders mail DTOs by response date, descending, by swapping the arguments to
 * ViewFinder.compareValues.
 */
package app.mail.datasource

import app.callbacks.ViewFinder
import com.oracle.aconex.domain.mail.dtos.MailDto

class ResponseDateDescComparator : Comparator<MailDto> {
    override fun compare(first: MailDto, second: MailDto): Int {
        return ViewFinder.compareValues(second.responseRequired?.responseDate,first.responseRequired?.responseDate)
    }
}
