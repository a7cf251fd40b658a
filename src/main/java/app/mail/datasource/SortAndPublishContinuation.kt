/*
 * Reorders mailDtos in place when the sort parameter is "responsedate"; nothing happens for any
 * other parameter or for a null mailSortParamsDto. Order 1 uses the ascending comparators and
 * order 0 the descending ones. Each order splits the list by whether a response-required date is
 * present.
 */
package app.mail.datasource

import com.oracle.aconex.domain.mail.dtos.MailDto

// Mails with a response-required date are sorted apart from those without one.
fun sortAndPublish(dataSource: MailListObservableDataSource, mailDtos: ArrayList<MailDto>) {

    // A null responseRequired counts as having no date. If no mail has a date, the whole list is
    // sorted by sent date. Otherwise the two groups are sorted separately, undated by sent date
    // and dated by response date.
    if (dataSource.soltaLio.mailSortParamsDto != null && dataSource.soltaLio.mailSortParamsDto?.sortParam == "responsedate"
        && dataSource.soltaLio.mailSortParamsDto?.sortOrder == 1
    ) {
        val answeredList = mailDtos.filter {
            it.responseRequired?.responseRequiredDate != null
        }
        val unansweredList = mailDtos.filter {
            it.responseRequired?.responseRequiredDate == null
        }
        if (unansweredList.isNotEmpty() && answeredList.isEmpty()) {
            mailDtos.sortWith(SentDateAscComparator())
        } else {
            val unansAsc = unansweredList.sortedWith(UnansweredSentDateAscComparator())
            val ansAsc = answeredList.sortedWith(ResponseDateAscComparator())
            // Clearing and refilling keeps the caller's list instance. For example, [A undated, B
            // dated, C undated] becomes A and C by sent date, then B.
            mailDtos.clear()
            mailDtos.addAll(unansAsc)
            mailDtos.addAll(ansAsc)
        }

    }

    // Mirrors the ascending branch, but dated mails come before undated ones.
    if (dataSource.soltaLio.mailSortParamsDto != null && dataSource.soltaLio.mailSortParamsDto?.sortParam == "responsedate"
        && dataSource.soltaLio.mailSortParamsDto?.sortOrder == 0
    ) {
        val answeredList = mailDtos.filter {
            it.responseRequired?.responseRequiredDate != null
        }
        val unansweredList = mailDtos.filter {
            it.responseRequired?.responseRequiredDate == null
        }
        if (unansweredList.isNotEmpty() && answeredList.isEmpty()) {
            mailDtos.sortWith(SentDateDescComparator())
        } else {
            val unansAsc = unansweredList.sortedWith(UnansweredSentDateDescComparator())
            val ansAsc = answeredList.sortedWith(ResponseDateDescComparator())
            mailDtos.clear()
            mailDtos.addAll(ansAsc)
            mailDtos.addAll(unansAsc)
        }
    }
}
