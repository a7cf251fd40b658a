/*
 * Reads mails newer than a given time from the local database, maps them, and appends them to the
 * caller's list. The same list is then returned.
 */
package app.mail

import mail.mapping.MailMapper
import com.oracle.aconex.data.mail.dtos.MailSearchRequestParams
import com.oracle.aconex.domain.mail.dtos.MailDto
import com.oracle.aconex.domain.mail.dtos.MailListParams

internal class RecentMailSearchContinuation(
    private val params: MailListParams,
    private val repository: SoltaLioRequestBuilder,
    private val recentSince: Long,
    private val results: ArrayList<MailDto>,
) {

    suspend fun execute(): ArrayList<MailDto> {
        // Without a project id or mailbox type no query runs, and the list comes back unchanged.
        if ((params.projectId == null) || (params.mailBoxType == null)) {
            return results
        }

        // A missing online flag is treated as false.
        val searchParams = MailSearchRequestParams(
            params.isOnline ?: false,
            params.projectId!!,
            params.mailBoxType!!,
            params.searchQuery,
            params.isMe,
            params.mailTypeId,
            params.userOrgId,
            params.userId,
            null
        )

        // recentSince is passed to the database query alongside the search parameters.
        val recentMails = repository.dataSource.dbDataSource.searchMails(searchParams, recentSince)

        for (r in recentMails) {
            val dto = MailMapper.toMailDto(r)
            // Rows that the mapper turns into null are skipped.
            if (dto != null) {
                results.add(dto)
            }
        }

        return results
    }
}
