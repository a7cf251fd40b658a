package app.mail.realm

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.mail.dtos.MailSearchRequestParams
import com.oracle.aconex.data.mail.models.Mail
import io.realm.Realm
import wo.a
import kotlinx.coroutines.channels.ProducerScope

class UnpublishedMailsCollector(
    private val datasource: MailLocalDatasourceImpl,
    private val params: MailSearchRequestParams
) {
    suspend fun collect(emitters: ProducerScope<Any>) {
        val realm = Realm.getDefaultInstance()
        // One buffer per collect call, shared by every change callback of the listener.
        val mails = mutableListOf<Mail>()
        try {
            val realmResults =
                datasource.buildMailSearchQuery(
                    realm,
                    params
                ).p()

            realmResults.addChangeListener(
                MailResultsListener(
                    mails = mails,
                    realm = realm,
                    scope = emitters,
                    datasource = datasource
                )
            )
            // Teardown calls realmResults.endGroup() before the realm is closed.
            emitters.a {
                realmResults.endGroup()
                realm.refreshAndClose()
            }
        } finally {
            realm.refreshAndClose()
        }
    }
}
