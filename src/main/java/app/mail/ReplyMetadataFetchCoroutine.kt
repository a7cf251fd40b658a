/*
 * Loads stored reply metadata for one mail id from the task's database source and maps it to a
 * DTO, returning null when no record is found.
 */
package app.mail

import com.oracle.aconex.data.mail.models.MailReplyMetaData
import com.oracle.aconex.domain.mail.dtos.MailReplyMetadataDto
import mail.mapping.MailMapper

class ReplyMetadataFetchCoroutine(val task: MailThreadTask, val mailId: String?) {

    suspend fun fetch(): MailReplyMetadataDto? {
        val replyMetaData: MailReplyMetaData? = task.mailRepository.dbDataSource
            .loadReplyMetaDataById(mailId)

        return replyMetaData?.let {
            MailMapper.toMailReplyMetadataDto(it)
        }
    }
}
