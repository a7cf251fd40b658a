/*
 * Realm and Gson model pairing an activity's attachment statistics with its checklist status, read
 * from the JSON keys "attachments" and "checklist". The getters and setters pass both objects
 * through unchanged.
 */
package com.oracle.aconex.data.itp.itpModels

import io.realm.RealmObject
import io.realm.com_oracle_aconex_data_itp_itpModels_ItpActivitySummaryRealmProxyInterface
import com.google.gson.annotations.SerializedName

open class ItpActivitySummary : RealmObject(), com_oracle_aconex_data_itp_itpModels_ItpActivitySummaryRealmProxyInterface {
    /**
     * Equality and the hash depend only on checklistStatus, so two summaries with different
     * attachment stats but equal checklist status count as equal; a null checklistStatus hashes to
     * 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ItpActivitySummary

        if (`realmGet$checklistStatus`() != other.`realmGet$checklistStatus`()) return false

        return true
    }

    override fun hashCode(): Int {
        return `realmGet$checklistStatus`().hashCode()
    }

    @SerializedName("attachments")
    var attachmentStats: ITPAttachmentStats? = null
    @SerializedName("checklist")
    var checklistStatus: ItpChecklistRecordsStatus? = null

    override fun `realmGet$attachmentStats`(): ITPAttachmentStats? {
        return attachmentStats
    }

    override fun `realmGet$checklistStatus`(): ItpChecklistRecordsStatus? {
        return checklistStatus
    }

    override fun `realmSet$attachmentStats`(attachmentStats: ITPAttachmentStats?) {
        this.attachmentStats = attachmentStats
    }

    override fun `realmSet$checklistStatus`(checklistStatus: ItpChecklistRecordsStatus?) {
        this.checklistStatus = checklistStatus
    }
}
