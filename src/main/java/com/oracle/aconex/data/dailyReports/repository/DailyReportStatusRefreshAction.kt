/*
 * Cleanup handed to awaitClose by dailyReportStatusFlowBody: it detaches that function's listener
 * from its results, then calls refreshAndClose on the Realm both belong to.
 */
package com.oracle.aconex.data.dailyReports.repository

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.dailyReports.model.DailyReport
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmResults

internal class DailyReportStatusRefreshAction(
    private val realm: Realm,
    private val results: RealmResults<DailyReport>,
    private val listener: OrderedRealmCollectionChangeListener<RealmResults<DailyReport>>
) : () -> Unit {
    override fun invoke() {
        // Both steps use the Realm, so they run only while it is still open.
        if (!realm.isClosed) {
            results.removeChangeListener(listener)
            realm.refreshAndClose()
        }
    }
}
