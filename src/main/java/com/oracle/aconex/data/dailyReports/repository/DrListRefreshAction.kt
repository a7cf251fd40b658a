/*
 * Cleanup handed to awaitClose by drListFlowBody: it removes the daily report list listener from
 * its results and calls refreshAndClose on their Realm, but only while that Realm is open.
 */
package com.oracle.aconex.data.dailyReports.repository

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.dailyReports.model.DailyReport
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmResults

internal class DrListRefreshAction(
    private val realm: Realm,
    private val results: RealmResults<DailyReport>,
    private val listener: OrderedRealmCollectionChangeListener<RealmResults<DailyReport>>
) : () -> Unit {
    override fun invoke() {
        if (!realm.isClosed) {
            results.removeChangeListener(listener)
            realm.refreshAndClose()
        }
    }
}
