/*
 * Loads a mail thread from the API, stores each of its mails locally and returns the stored thread
 * as DTOs appended to the list it was given. The response's detail mail is saved first with the
 * flag true, and every other thread mail is saved with false. The thread is then read back from
 * the database by the params' mail id. API status fields are copied onto the stored rows by
 * position, and server draft originals are dropped from the result.
 */
package app.mail

import com.oracle.aconex.data.mail.models.MailThreadsResponse
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import com.oracle.aconex.domain.mail.dtos.MailThreadParams
import mail.mapping.MailMapper

internal class GetMailThreadFromApiSuspend(
    private val task: MailThreadTask,
    private val params: MailThreadParams,
    private val dtos: ArrayList<MailDetailDto>,
) {
    suspend operator fun invoke(): ArrayList<MailDetailDto> {
        // The user and project ids are written into the shared params object, so the link and both
        // save calls see the same ids.
        val (userId, projectId) = task.getUserAndProjectIds()
        params.userId = userId
        params.projectId = projectId
        val updatedLink = task.buildMailUrl(params)

        val threadsDc: MailThreadsResponse = task.mailRepository.apiDataSource.fetchMailThreadSuspended(updatedLink)

        // The detail mail takes its reply type from its own entry in the thread list; if it has no
        // entry there, the reply type becomes null.
        threadsDc.mailDetails!!.replyType = threadsDc.mailThreads?.mail
            ?.find { it.mailId == threadsDc.mailDetails!!.mailId }?.replyType

        task.saveMailDetail(
            params = params,
            detail = threadsDc.mailDetails!!,
            z = true,
        )
        // The detail mail is skipped because it was saved above; each other mail gets the thread
        // id and its own reply type.
        threadsDc.mailThreads?.mail?.forEach { mailApi ->
            if (mailApi.mailId != threadsDc.mailDetails!!.mailId) {
                val newApiModel = MailMapper.toMailDetail(mailApi)
                newApiModel.threadId = threadsDc.mailThreads?.threadId
                newApiModel.replyType = threadsDc.mailThreads?.mail
                    ?.find { it.mailId == newApiModel.mailId }?.replyType
                task.saveMailDetail(
                    params = params,
                    detail = newApiModel,
                    z = false,
                )
            }
        }

        val finalThreadsList = task.mailRepository.dbDataSource.getMailThread(params.mailId)
        // Rows are matched to API mails by index, so status is copied only where both lists hold
        // the same mail id at the same position. If the database returns the thread in a different
        // order, those rows keep their stored status.
        threadsDc.mailThreads?.mail?.forEachIndexed { index, threadApiObject ->
            if (finalThreadsList[index].mailId == threadApiObject.mailId) {
                finalThreadsList[index].toStatusId = threadApiObject.toStatusId
                finalThreadsList[index].status = threadApiObject.status
            }
        }

        finalThreadsList.map {
            MailMapper.toMailDetailDto(it, null)?.let { it1 -> dtos.add(it1) }
        }
        // Filtering first and removing afterwards avoids changing dtos while iterating over it;
        // entries already in dtos when it was passed in are removed too if they match.
        dtos.filter {
            it.syncStatus == "mail_server_draft_original"
        }.forEach {
            dtos.remove(it)
        }
        return dtos
    }
}
