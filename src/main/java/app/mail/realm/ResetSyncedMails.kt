/*
 * Clears isFromServer and isFromAttachmentSource on every mail of one project whose syncStatus is
 * exactly mail_synced, and writes each mail back with copyToRealmOrUpdate.
 */
package app.mail.realm

import com.oracle.aconex.data.mail.models.Mail
import io.realm.Case
import io.realm.Realm

class ResetSyncedMails(private val projectId: String) : (Realm) -> Unit {

    private val fromServer = false

    /**
     * Must run inside a Realm write transaction, because it changes managed objects and calls
     * copyToRealmOrUpdate.
     */
    override fun invoke(realm: Realm) {
        realm.where(Mail::class.java).apply {
            equalTo("projectId", projectId, Case.SENSITIVE)
            equalTo("syncStatus", "mail_synced", Case.SENSITIVE)
        }.findAll().forEach { item ->
            realm.copyToRealmOrUpdate(item.apply {
                // The qualified this names this class's constant false, set into the mail's isFromServer.
                isFromServer = this@ResetSyncedMails.fromServer
                isFromAttachmentSource = false
            })
        }
    }
}
