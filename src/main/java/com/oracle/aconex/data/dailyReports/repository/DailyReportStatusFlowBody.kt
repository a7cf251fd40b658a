/*
 * Streams the daily report whose id exactly matches dailyReportId as DRDto values. A change
 * listener on the query results copies the matches out of Realm and sends the first one. When the
 * producer closes, DailyReportStatusRefreshAction removes the listener and closes the Realm opened
 * here.
 */
package com.oracle.aconex.data.dailyReports.repository

import com.oracle.aconex.data.dailyReports.model.DailyReport
import io.realm.Case
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun dailyReportStatusFlowBody(
    dailyReportId: String,
    emitter: ProducerScope<DRDto>
) {
    val realm = Realm.getDefaultInstance()
    val query: RealmQuery<DailyReport> = realm.where(DailyReport::class.java)
    query.equalTo(
        "id",
        dailyReportId,
        Case.SENSITIVE
    )

    val results = query.findAll()
    val listener = OrderedRealmCollectionChangeListener<RealmResults<DailyReport>> { itemList, _ ->
        val dailyReportList = realm.copyFromRealm(itemList)
        // No match sends nothing, so collectors keep the last value they received.
        if (dailyReportList.isNotEmpty()) {
            emitter.trySend(DRDtoKt.marshallDailyReportToDrDto(dailyReportList[0]))
        }
    }
    results.addChangeListener(listener)

    emitter.awaitClose(DailyReportStatusRefreshAction(realm,
        results,
        listener))
}
