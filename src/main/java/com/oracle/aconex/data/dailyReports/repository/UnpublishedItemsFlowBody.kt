/*
 * Streams a project's daily reports whose syncStatus is NON_TRANSIENT_ERROR or AWAITING_SYNC. Each
 * change to the query results sends an unmanaged copy of the whole list.
 * UnpublishedItemsRefreshAction removes the listener and closes the Realm when the producer
 * closes.
 */
package com.oracle.aconex.data.dailyReports.repository

import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.utils.queue.SyncStatus
import io.realm.Case
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmQuery
import io.realm.RealmResults
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun unpublishedItemsFlowBody(
    projectId: String, emitter: ProducerScope<List<DailyReport>>
) {
    val realm = Realm.getDefaultInstance()
    var itemList: MutableList<DailyReport> = mutableListOf()

    val query: RealmQuery<DailyReport> = realm.where(DailyReport::class.java)
    query.equalTo(
        "project.projectId",
        projectId,
        Case.SENSITIVE
    )

    // The group keeps the OR inside one clause, so a row must match the project and also either
    // status.
    query.beginGroup().equalTo(
        "syncStatus",
        SyncStatus.NON_TRANSIENT_ERROR.status
    ).or().equalTo(
        "syncStatus",
        SyncStatus.AWAITING_SYNC.status
    ).endGroup()

    val listener = RealmChangeListener<RealmResults<DailyReport>> { itemResults ->
        itemList = realm.copyFromRealm(itemResults)
        // Sent even when empty, so collectors learn that nothing matches any more.
        emitter.trySend(itemList)
    }
    val results = query.findAll()
    results.addChangeListener(listener)

    emitter.awaitClose(UnpublishedItemsRefreshAction(realm,
        results,
        listener))
}
