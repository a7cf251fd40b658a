package app.mail.datasource

import com.oracle.aconex.data.mail.models.Mail
import io.realm.RealmQuery
import io.realm.g1_2
import io.realm.RealmResults
import io.realm.internal.q_2
import kotlinx.coroutines.launch

/**
 * Realm change listener that builds the mail query for the current list
 * parameters and publishes it from a coroutine.
 */
internal class MailListPublishTransaction(
    private val dataSource: MailListObservableDataSource
) : g1_2<RealmResults> {
    /**
     * No query is built unless shouldPublishResponse is true; publishing runs later in a coroutine
     * and is skipped when coroutineScope is null.
     */
    override fun a(currentReportList: RealmResults, changeSet: q_2) {
        with(dataSource) {
            if (dataDto.shouldPublishResponse) {
                val results: RealmQuery<Mail> = requestBuilder.buildMailQuery(realmInstance, dataDto.mailListParams)
                coroutineScope?.launch { publishQueryResults(results) }
            }
        }
    }
}
