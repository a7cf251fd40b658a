/*
 * Realm transaction that keeps a holder, a key and a second Realm and, on execute, calls one of
 * four DRLocalRealmDataSource lookups with both the stored Realm and the one running the
 * transaction. The operation code picks the call and how key is cast: String for codes 0 to 2,
 * Array<String> for any other code.
 */
package com.oracle.aconex.data.dailyReports.repository

import kotlin.jvm.internal.Ref
import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments
import io.realm.Realm

class DailyReportSwitchTransaction(
    value: kotlin.jvm.internal.Ref.ObjectRef<*>,
    key: java.io.Serializable,
    realm: Realm,
    operation: Int
) : Realm.Transaction {
    val source: kotlin.jvm.internal.Ref.ObjectRef<*>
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
     * Shortcut for code 0 with a String key.
     */
    constructor(value: kotlin.jvm.internal.Ref.ObjectRef<*>, realm: Realm, key: String) : this(value, key, realm, 0)

    /**
     * this.realm is the Realm given to the constructor, while the parameter realm is the one
     * running this transaction; both are handed on.
     */
    override fun execute(realm: Realm) {
        when (operation) {
            0 -> DRLocalRealmDataSource.fetchDailyReportForIdLambda(source as Ref.ObjectRef<DailyReport?>, this.realm, key as String, realm)
            1 -> DRLocalRealmDataSource.getAllDailyReportAttachmentFromDBLambda(
                source as Ref.ObjectRef<List<DRAttachments>?>,
                key as String,
                this.realm,
                realm
            )
            2 -> DRLocalRealmDataSource.getDailyReportAttachmentFromDB2(
                source as Ref.ObjectRef<DRAttachments?>,
                key as String,
                this.realm,
                realm
            )
            else -> DRLocalRealmDataSource.getAttachmentsForIdsLambda(
                source as Ref.ObjectRef<List<DRAttachments>?>,
                key as Array<String>,
                this.realm,
                realm
            )
        }
    }

}
