/*
 * Turns each change of the Realm mail results into a fresh dto list and publishes it, with the
 * current error mail count, through the data source.
 */
package app.mail.datasource

import com.oracle.aconex.data.mail.models.Mail
import com.oracle.aconex.domain.mail.dtos.MailDto
import io.realm.RealmChangeListener
import io.realm.RealmResults
import mail.mapping.MailMapper

/**
 * Publishes the local mail results again each time they change.
 */
open class LocalMailsChangeListener(private val dataSource: MailListObservableDataSource) :
    RealmChangeListener<RealmResults<Mail>> {

    override fun onChange(results: RealmResults<Mail>) {
        val mails = ArrayList<MailDto>()
        for (m in results) {
            // A mail the mapper turns into null is dropped, so the published list can be shorter
            // than the results.
            MailMapper.toMailDto(m)?.let { mails.add(it) }
        }
        dataSource.publishList(dataSource.countErrorMails(), mails)
    }
}
