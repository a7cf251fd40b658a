/*
 * Fetches one mail's full detail from the API for the user and project that the task supplies,
 * marks it as synced and fully fetched, runs it through the mapper, saves it through the
 * repository and returns the mapped DTO.
 */
package app.mail

import com.oracle.aconex.data.mail.models.MailDetail
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import com.oracle.aconex.domain.mail.dtos.MailDetailParams
import mail.mapping.MailMapper

class MailDetailFetchCoroutine(
    val task: MailThreadTask,
    val params: MailDetailParams,
    val mailRepo: MailMapper,
) {
    suspend fun fetch(): MailDetailDto? {
        val userProjectPair = task.getUserAndProjectIds()

        // These assignments change the caller's params object, so the URL built next includes
        // these ids.
        params.userId = userProjectPair.first
        params.projectId = userProjectPair.second
        val url = task.buildMailUrl(params)
        val mailDetailDto: MailDetail = task.mailRepository.apiDataSource.fetchMailDetailSuspended(url)
        mailDetailDto.syncStatus = "mail_synced"
        mailDetailDto.isCompleteDetailFetched = true
        mailDetailDto.oldMailId = mailDetailDto.mailId

        MailMapper.prepareMailDetail(params.projectId, params.userId, mailDetailDto)
        MailMapper.updateMyMailsOnly(mailDetailDto, params.userId)
        task.mailRepository.saveMailDetail(mailDetailDto)

        return MailMapper.toMailDetailDto(mailDetailDto, null)
    }
}
