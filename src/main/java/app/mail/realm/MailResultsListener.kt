/*
 * Turns each loaded change of a Realm mail query into a sorted list sent to a producer channel,
 * rebuilding the caller-shared mails list from detached copies each time. Only synced, error and
 * awaiting-sync mails are sent.
 */
package app.mail.realm

import com.oracle.aconex.data.mail.models.Mail
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import kotlinx.coroutines.channels.ProducerScope

class MailResultsListener(
    private val mails: MutableList<Mail>,
    private val realm: Realm,
    private val scope: ProducerScope<Any>,
    private val datasource: MailRepositoryImpl
) : RealmChangeListener<RealmResults<Mail>> {

    override fun onChange(results: RealmResults<Mail>) {
        // Nothing is cleared or sent until the async query has loaded.
        if (results.isLoaded()) {
            // Clear before adding so the cache is replaced, not appended to; empty results empty it.
            mails.clear()
            if (results.isNotEmpty()) {
                // copyFromRealm gives unmanaged copies that stay readable after this realm closes.
                mails.addAll(realm.copyFromRealm(results))
            }

            datasource.apply {
                val sortedMails = mutableListOf<Mail>()
                // Statuses synced, error and draft give one mail in each of the first two groups,
                // and the draft mail is dropped.
                val successfulPublishedMails = mails.filter { item ->
                    item.syncStatus == "mail_synced"
                }
                val unpublishedMails = mails.filter { item ->
                    item.syncStatus == "mail_error"
                }
                val awaitSyncMailsList = mails.filter { item ->
                    item.syncStatus == "mail_awaiting_sync"
                }
                if (successfulPublishedMails.isNotEmpty())
                    sortedMails.addAll(successfulPublishedMails)
                if (unpublishedMails.isNotEmpty())
                    sortedMails.addAll(
                        unpublishedMails.sortedWith(
                            MailLastUpdatedTimeComparator(),
                        ),
                    )
                if (awaitSyncMailsList.isNotEmpty())
                    sortedMails.addAll(
                        awaitSyncMailsList.sortedWith(
                            MailUpdatedTimeComparator(),
                        ),
                    )
                // sortWith is stable, so the group order above survives only among mails this
                // comparator ranks as equal.
                if (sortedMails.size > 1) {
                    sortedMails.sortWith(
                        MailLastUpdatedComparator(),
                    )
                }
                // trySend never suspends, so on a closed or full channel this list is not
                // delivered.
                scope.trySend(sortedMails)
            }
        }
    }
}
