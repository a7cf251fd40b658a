package app.mail

import com.oracle.aconex.data.mail.models.MailReplyMetaData
import mail.mapping.MailMapper

class ReplyMetadataFetchCoroutine(val task: MailThreadTask, val mailId: String?) {

    /**
     * Reads from the local database only and returns null when nothing is stored for mailId.
     */
    suspend fun fetch(): MailReplyMetaDataDto? {
        val replyMetaData: MailReplyMetaData? = task.mailRepository.getDbDataSource()
            .getMailReplyMetaData(mailId)

        return replyMetaData?.let {
            MailMapper.toMailReplyMetadataDto(it)
        }
    }
}
