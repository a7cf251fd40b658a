/*
 * Realm transaction that runs one of two DRLocalRealmDataSource calls, chosen by the constructor
 * that built it. The (key, value, user) form sets operation 0 and calls clearDailyReportForDate.
 * The (holder, realm, key) form sets operation 1 and calls getDailyReportStatusLambda with both
 * the stored Realm and the running one.
 */
package com.oracle.aconex.data.dailyReports.repository

import kotlin.jvm.internal.Ref
import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.dailyReports.model.DailyReportOwner
import io.realm.Realm

class DailyReportOwnerTransaction : Realm.Transaction {
    val key: String
    val value: java.io.Serializable
    val operation: Int
    /**
     * Holds either a DailyReportOwner or a Realm; execute casts it back according to operation.
     */
    val owner: Any

    constructor(key: String, value: String, user: DailyReportOwner) {
        operation = 0
        this.key = key
        this.value = value
        owner = user
    }

    constructor(value: kotlin.jvm.internal.Ref.ObjectRef<*>, realm: Realm, key: String) {
        operation = 1
        this.key = key
        this.value = value
        owner = realm
    }

    override fun execute(realm: Realm) {
        when (operation) {
            0 -> DRLocalRealmDataSource.clearDailyReportForDate(key, value as String, owner as DailyReportOwner?, realm)
            else -> DRLocalRealmDataSource.getDailyReportStatusLambda(value as Ref.ObjectRef<DailyReport?>, owner as Realm, key, realm)
        }

    }
}
