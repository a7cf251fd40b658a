package app.mail

import com.oracle.aconex.data.mail.models.Mail
import com.oracle.aconex.domain.mail.dtos.MailDto
import io.realm.RealmResults
import io.realm.RealmChangeListener
import mail.mapping.MailMapper
import kotlinx.coroutines.channels.ProducerScope

class MailSyncListener(private val mailsQuery: ProducerScope<List<MailDto>>, private val repository: MailFormDbTask) :  RealmChangeListener<Any> {
    override fun onChange(result: Any) {
        // The cast throws if the listener receives anything other than RealmResults results.
        val results = result as RealmResults<*>
        // Only loaded results are emitted.
        if (results.isLoaded()) {
            val mails = results.mapNotNull { mail ->
                MailMapper.toMailDto(mail as Mail)
            }
            // Failed mails come first, followed by the sorted mails awaiting sync.
            val sortedMails = ArrayList<MailDto>()
            // Error mails keep their query order.
            val errorMails = mails.filter { it.syncStatus == "mail_error" }
            // Mails whose status is neither "mail_error" nor "mail_awaiting_sync" are left out of
            // the emitted list.
            val awaitingSyncMails = mails.filter { it.syncStatus == "mail_awaiting_sync" }
            if (errorMails.isNotEmpty()) {
                sortedMails.addAll(errorMails)
            }
            if (awaitingSyncMails.isNotEmpty()) {
                sortedMails.addAll(awaitingSyncMails.sortedWith(MailLastUpdatedComparator<MailDto>()))
            }
            // An empty list is still emitted when no mail matches either status.
            mailsQuery.trySend(sortedMails)
        }
    }
}
