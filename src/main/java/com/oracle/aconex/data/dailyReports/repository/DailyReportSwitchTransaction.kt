package com.oracle.aconex.data.dailyReports.repository

import io.realm.Realm

/**
 * Carries two Realm instances: the one stored at construction and the one passed to execute. Every
 * branch hands both to the data source.
 */
class DailyReportSwitchTransaction(
    value: kotlin.jvm.internal.Ref.ObjectRef,
    key: java.io.Serializable,
    realm: Realm,
    operation: Int
) : Realm.Transaction {
    val source: kotlin.jvm.internal.Ref.ObjectRef
    val realm: Realm
    val key: java.io.Serializable
    val operation: Int

    init {
        source = value
        this.realm = realm
        this.key = key
        this.operation = operation
    }

    /**
     * Shorthand that always sets operation to 0, the fetchReportIntoHolder branch.
     */
    constructor(value: kotlin.jvm.internal.Ref.ObjectRef, realm: Realm, key: String) : this(value, key, realm, 0)

    override fun execute(realm: Realm) {
        // Codes 0 to 2 need a String key, and any other code needs Array<String?>. A mismatched
        // key throws ClassCastException.
        when (operation) {
            0 -> DRLocalRealmDataSource.fetchReportIntoHolder(source, this.realm, key as String, realm)
            1 -> DRLocalRealmDataSource.collectAttachmentsFromDB(
                source,
                this.realm,
                key as String,
                realm
            )
            2 -> DRLocalRealmDataSource.getDailyReportAttachmentFromDB(
                source,
                this.realm,
                key as String,
                realm
            )
            else -> DRLocalRealmDataSource.getAttachmentsForIds(
                source,
                key as Array<String?>,
                this.realm,
                realm
            )
        }
    }

}
