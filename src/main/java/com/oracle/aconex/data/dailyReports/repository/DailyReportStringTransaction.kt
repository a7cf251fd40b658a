/*
 * Realm transaction that carries a name, a value and an operation code and, when executed, passes
 * them with the running Realm to one of five DRLocalRealmDataSource calls. The value is typed
 * loosely and cast back in execute, so the caller must match its type to the code.
 */
package com.oracle.aconex.data.dailyReports.repository

import kotlin.jvm.internal.Ref
import com.oracle.aconex.data.dailyReports.model.DailyReportsEditedData
import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import io.realm.Realm

class DailyReportStringTransaction(
    name: String,
    value: java.io.Serializable,
    operation:Int
) : Realm.Transaction {
    val value: java.io.Serializable
    val name: String
    val operation: Int

    init {
        this.value = value
        this.name = name
        this.operation = operation
    }

    /**
     * Holder-first form that only reorders its arguments into the primary constructor.
     */
    constructor(value: kotlin.jvm.internal.Ref.ObjectRef<*>, name: String, operation: Int) : this(name, value, operation)

    /**
     * Codes 0 to 3 cast value to a Ref.ObjectRef holder; any other code, e.g. 4, casts it to
     * String, so passing a holder with such a code throws ClassCastException.
     */
    override fun execute(realm: Realm) {
        when (operation) {
            0 -> DRLocalRealmDataSource.fetchDailyReportsTemplateFromDbLambda(
                value as Ref.ObjectRef<DailyReportsTemplate?>,
                name,
                realm
            )
            1 -> DRLocalRealmDataSource.getAllDailyReportsForDateFromDBLambda(
                name,
                value as Ref.ObjectRef<List<DailyReport>?>,
                realm
            )
            2 -> DRLocalRealmDataSource.getSequentialDailyReportsTemplateDataFromDbInRealm(
                value as Ref.ObjectRef<Any?>,
                name,
                realm
            )
            3 -> DRLocalRealmDataSource.updateRowProcessingStatus(name, value as Ref.ObjectRef<DailyReportsEditedData>, realm)
            else -> DRLocalRealmDataSource.deleteDrAttachFileUpdateAttachment(name, value as String, realm)
        }
    }
}
