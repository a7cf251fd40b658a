package com.oracle.aconex.data.dailyReports.repository

import com.oracle.aconex.data.dailyReports.model.DailyReport
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun drListFlowBody(emitter: ProducerScope<List<DailyReport>>) {
    /*
     Build the query looking at the Daily Report objects in the database
    */
    val realm = Realm.getDefaultInstance()
    val drList: MutableList<DailyReport> = mutableListOf()
    val query: RealmQuery<DailyReport> = realm.where(DailyReport::class.java)

    // Refill the same list with unmanaged copies and send a snapshot of it on every change
    val listener: OrderedRealmCollectionChangeListener<RealmResults<DailyReport>> =
        OrderedRealmCollectionChangeListener { updatedResults, _ ->
            drList.clear()
            // Unmanaged copies stay readable after the realm is closed.
            drList.addAll(realm.copyFromRealm(updatedResults))
            // trySend never suspends; if the channel is full or closed, the value is dropped.
            emitter.trySend(drList.toList())
        }

    val results = query.findAll().apply {
        // Also fires once when the results first load, so collectors get an initial list.
        addChangeListener(listener)
    }

    emitter.awaitClose(DrListRefreshAction(realm,
        results,
        listener))
}
