/*
 * Streams a project's daily reports that are not yet synced, read from Realm. The query matches
 * the project id case-sensitively and excludes the SYNCED status. Each change sends a detached
 * snapshot list. Closing the channel removes the listener and closes the Realm. Realm change
 * listeners need a Looper thread.
 */
package com.oracle.aconex.data.dailyReports.repository

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.utils.queue.SyncStatus
import io.realm.Case
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmResults
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal object SubscribeToDRListUpdatesForErrorAndAwaitingSyncUpdates {

    suspend operator fun ProducerScope<List<DailyReport>>.invoke(projectId: String) {
        try {
            val realm = Realm.getDefaultInstance()
            val drList: MutableList<DailyReport> = mutableListOf()
            val results = realm.where(DailyReport::class.java)
                .equalTo("project.projectId", projectId, Case.SENSITIVE)
                .notEqualTo("syncStatus", SyncStatus.SYNCED.status)
                .findAll()
            results.addChangeListener(
                    OrderedRealmCollectionChangeListener<RealmResults<DailyReport>> { results, changeSet ->
                        drList.clear()
                        // copyFromRealm detaches the objects, so collectors can read them after
                        // this Realm is closed.
                        drList.addAll(realm.copyFromRealm(results))
                        // toList sends a snapshot, because drList is cleared on the next change;
                        // trySend never suspends.
                        trySend(drList.toList())
                    }
                )

            // Listeners are removed before the Realm is closed, so no callback can run on a closed
            // instance.
            awaitClose {
                results.removeAllChangeListeners()
                realm.refreshAndClose()
            }
        } catch (e: Exception) {
            // Subscription failures are ignored; the flow then emits nothing.
        }
    }
}
