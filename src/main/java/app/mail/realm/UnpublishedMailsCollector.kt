/*
 * Streams sorted mail lists for one search into a producer. It opens the default Realm, runs the
 * datasource's query asynchronously and lets MailResultsListener send each loaded change, then
 * suspends until the channel closes.
 */
package app.mail.realm

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.mail.dtos.MailSearchRequestParams
import com.oracle.aconex.data.mail.models.Mail
import io.realm.Realm
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.ProducerScope

class UnpublishedMailsCollector(
    private val datasource: MailRepositoryImpl,
    private val params: MailSearchRequestParams
) {
    suspend fun collect(emitters: ProducerScope<Any>) {
        val realm = Realm.getDefaultInstance()
        // Cache shared with the listener and rebuilt by it on each change.
        val mails = mutableListOf<Mail>()
        try {
            val realmResults =
                datasource.buildMailSearchQuery(
                    realm,
                    params
                ).findAllAsync()

            realmResults.addChangeListener(
                MailResultsListener(
                    mails = mails,
                    realm = realm,
                    scope = emitters,
                    datasource = datasource
                )
            )
            // Teardown calls realmResults.removeAllChangeListeners() before the realm is closed.
            emitters.awaitClose {
                realmResults.removeAllChangeListeners()
                realm.refreshAndClose()
            }
        } finally {
            // Also runs when the query build throws or the coroutine is cancelled, so
            // refreshAndClose is reached on every exit path.
            realm.refreshAndClose()
        }
    }
}
