package app.mail.realm

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.mail.models.Mail
import drawings.repository.ChangeListener
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.ProducerScope

/**
 * Emits through the given emitter whenever the matching mails change. The realm opened here is
 * closed both in the awaitClose callback and in the finally block.
 */
class UnpublishedMailsCountCollector(private val projectId: String) {
    suspend fun collect(emitter: ProducerScope<Any?>) {
        val list = ArrayList<Mail>()
        val realm = Realm.getDefaultInstance()
        try {
            realm.where(Mail::class.java).apply {
                equalTo("projectId", projectId, Case.SENSITIVE)
                beginGroup()
                equalTo("syncStatus", "mail_error", Case.SENSITIVE)
                or()
                equalTo("syncStatus", "mail_awaiting_sync", Case.SENSITIVE)
                endGroup()
            }.findAllAsync().apply {
                addChangeListener(ChangeListener(list, realm, emitter, 1))
                // Teardown calls results.removeAllChangeListeners() and then closes the same realm the listener holds.
                emitter.awaitClose { cleanup(this, realm) }
            }
        } finally {
            if (!realm.isClosed()) realm.refreshAndClose()
        }
    }

    private fun cleanup(results: RealmResults<Mail>, realm: Realm) {
        results.removeAllChangeListeners()
        realm.refreshAndClose()
    }
}
