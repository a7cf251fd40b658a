/*
 * Realm transaction that forwards its stored holder, reportId and position, plus the running
 * Realm, to DRLocalRealmDataSource.updateDailyReportStatusSequentialLambda.
 */
package com.oracle.aconex.data.dailyReports.repository

import io.realm.Realm

class DailyReportIdTransaction(
    val source: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    val reportId: String,
    val position: Int
) : Realm.Transaction {
    override fun execute(r: Realm) {
        DRLocalRealmDataSource.updateDailyReportStatusSequentialLambda(source, reportId, position, r)
    }
}
