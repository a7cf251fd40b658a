/*
 * Cleanup handed to awaitClose by unpublishedItemsFlowBody: it detaches the plain
 * RealmChangeListener from its results and calls refreshAndClose on their Realm.
 */
package com.oracle.aconex.data.dailyReports.repository

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.dailyReports.model.DailyReport
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults

internal class UnpublishedItemsRefreshAction(
    private val realm: Realm,
    private val results: RealmResults<DailyReport>,
    private val listener: RealmChangeListener<RealmResults<DailyReport>>
) : () -> Unit {
    override fun invoke() {
        // Skipped once the Realm is closed, since both steps need it open.
        if (!realm.isClosed) {
            results.removeChangeListener(listener)
            realm.refreshAndClose()
        }
    }
}
