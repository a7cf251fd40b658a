package app.mail.datasource

import com.oracle.aconex.data.mail.models.Mail
import io.realm.RealmQuery
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.OrderedCollectionChangeSet
import io.realm.RealmResults
import kotlinx.coroutines.launch

/**
 * Realm change listener that builds the mail query for the current list
 * parameters and publishes it from a coroutine.
 */
internal class MailListPublishTransaction(
    private val dataSource: MailListObservableDataSource
) : OrderedRealmCollectionChangeListener<RealmResults<Mail>> {
    /**
     * No query is built unless shouldPublishResponse is true; publishing runs later in a coroutine
     * and is skipped when coroutineScope is null.
     */
    override fun onChange(currentReportList: RealmResults<Mail>, changeSet: OrderedCollectionChangeSet) {
        with(dataSource) {
            if (dataDto.shouldPublishResponse) {
                val results: RealmQuery<Mail>? = requestBuilder.buildMailQuery(realmInstance, dataDto.mailListParams)
                coroutineScope?.launch { publishOfflineMails(results) }
            }
        }
    }
}
