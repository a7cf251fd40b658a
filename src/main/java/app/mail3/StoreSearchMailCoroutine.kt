/*
 * Saves a mail chosen from search results into the local database and then upserts a matching mail
 * detail. It needs a logged-in user and project pair, a user id, an organization id and a non-null
 * mapped mail. Mails whose syncStatus is non-empty and not "mail_synced" are left as they are.
 */
package app.mail3

import com.oracle.aconex.data.mail.models.Mail
import com.oracle.aconex.domain.mail.dtos.MailDetailParams
import com.oracle.aconex.domain.mail.dtos.MailDto
import com.oracle.aconex.domain.mail.dtos.MailListParams
import mail.mapping.MailMapper

class StoreSearchMailCoroutine(
    private val viewModel: MailListSearchViewModel,
    private val mailDto: MailDto) {
    suspend fun storeMailFromSearchInDBCoroutineWrapper() {
        val mailRepo: Mail? = MailMapper.toMail(mailDto)
        // A null pair returns at once.
        val (user, project) = viewModel.mailRepository.service.getLoggedInUserAndProject() ?: return

        if (mailRepo != null && user?.userId != null && user.organizationId != null) {
            // Only a non-empty mailBoxType from the search result overrides the mapped one.
            mailDto.mailBoxType?.takeIf { it.isNotEmpty() }?.let { mailRepo.mailBoxType = it }

            // Mails with a pending local sync state are not overwritten
            if (mailRepo.syncStatus != "mail_synced" && mailRepo.syncStatus?.isNotEmpty() == true)
                return

            // With a null projectId, preparation and the primary key update are skipped, but the
            // mail is still saved.
            project!!.projectId?.let {
                MailMapper.prepareMail(mailRepo, it, "mail_synced", true, false)
                mailRepo.updatePrimaryKey(it)
            }
            mailRepo.lastSeen = System.currentTimeMillis()
            viewModel.mailRepository.dataSource.saveMail(mailRepo)

            val params = MailListParams()
            params.projectId = project!!.projectId
            params.userId = user.userId
            // Built from the mail after preparation, so the detail shares its mailId.
            val mailDetailRepo = MailMapper.toMailDetail(mailRepo)
            val mailDetailParam = MailDetailParams()
            mailDetailParam.mailId = mailDetailRepo.mailId
            mailDetailParam.projectId = params.projectId
            mailDetailParam.userId = params.userId
            mailDetailParam.setOnline(true)
            mailDetailRepo.syncStatus = "mail_synced"
            // Marked synced but not fully fetched.
            mailDetailRepo.isCompleteDetailFetched = false
            MailMapper.prepareMailDetail(mailDetailParam.projectId, mailDetailParam.userId, mailDetailRepo)
            MailMapper.updateMyMailsOnly(mailDetailRepo, mailDetailParam.userId)

            viewModel.mailRepository.dataSource.dbDataSource.upsertMailDetail(mailDetailRepo, true)
        }
    }
}
