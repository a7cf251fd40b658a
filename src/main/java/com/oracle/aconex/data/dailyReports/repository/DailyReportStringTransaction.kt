package com.oracle.aconex.data.dailyReports.repository

import io.realm.Realm

/**
 * Realm transaction that hands name and value to one data-source call chosen by operation. The
 * secondary constructor takes value first and forwards with value and name swapped.
 */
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

    constructor(value: kotlin.jvm.internal.Ref.ObjectRef, name: String, operation: Int) : this(name, value, operation)

    override fun execute(realm: Realm) {
        // Codes 0 to 3 cast value to u_2, and any other code casts it to String. A value of the
        // wrong type throws ClassCastException inside execute.
        when (operation) {
            0 -> DRLocalRealmDataSource.fetchDailyReportsTemplateFromDb(
                name,
                value as kotlin.jvm.internal.Ref.ObjectRef,
                realm
            )
            1 -> DRLocalRealmDataSource.getAllDailyReportsForDateFromDB(
                name,
                value as kotlin.jvm.internal.Ref.ObjectRef,
                realm
            )
            2 -> DRLocalRealmDataSource.getSequentialDailyReportsTemplateDataFromDb(
                name,
                value as kotlin.jvm.internal.Ref.ObjectRef,
                realm
            )
            3 -> DRLocalRealmDataSource.updateRowProcessingStatus(name, value as kotlin.jvm.internal.Ref.ObjectRef, realm)
            else -> DRLocalRealmDataSource.deleteDrAttachFileUpdateAttachment(name, value as String, realm)
        }
    }
}
