/*
 * DRItem is a daily report item that Realm stores and Gson reads from JSON, with JSON keys set by
 * SerializedName. Its equals decides whether two copies of an item match on a chosen set of
 * fields: id, type, comment, responder, item number, response options, photo URL, mandatory flag,
 * response value and attachments. Other fields, such as range, canEdit, locked and the hold point
 * fields, play no part. Private helpers do the field tests, treating null and empty strings alike
 * and comparing people and organizations by id only.
 */
package com.oracle.aconex.data.dailyReports.model

import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.SerializedName
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.utils.queue.PhotoSyncStatus
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date
import java.util.Locale

open class DRItem : RealmObject() {
    @PrimaryKey
    @SerializedName("id")
    var id: String? = null

    var groupId: String? = null

    @SerializedName("itemNumber")
    var itemNumber: String? = null

    @SerializedName("range")
    var range: DailyReportsRange? = null

    @SerializedName("dataType")
    var dataType: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("itemCode")
    var itemCode: String? = null

    /**
     * Starts as an empty list, not null; equals compares these lists with ==.
     */
    @SerializedName("responseOptions")
    var responseOptions: RealmList<String>? = RealmList()

    @SerializedName("type")
    var type: String? = null

    @SerializedName("mandatory")
    var mandatory: Boolean? = false

    @SerializedName("comment")
    var comment: String? = null

    @SerializedName("lastModifiedBy")
    var lastModifiedBy: String? = null

    @SerializedName("lastModifiedByOrg")
    var lastModifiedByOrg: String? = null

    /**
     * Gson fills this from either "responseValue" or "value"; equals falls back to response.value
     * when it is null.
     */
    @SerializedName(value = "responseValue", alternate = ["value"])
    var responseValue: String? = null

    @SerializedName("photoUrl")
    var photoUrl: String? = null

    @SerializedName("holdPoint")
    var holdPoint: Boolean = false

    var holdPointLevel: Int? = null

    @SerializedName("response")
    var response: DailyReportResponse? = null

    @SerializedName("respondedBy")
    var respondedBy: DailyReportMetaDataUser? = null

    @SerializedName("respondedAt")
    var respondedAt: Date? = null

    @SerializedName("hpChangeComment")
    var hpChangeComment: String? = null

    @SerializedName("attachments")
    var attachments: RealmList<DRAttachments>? = null

    @SerializedName("canEdit")
    var canEdit: Boolean? = false

    @SerializedName("locked")
    var locked: Boolean? = false

    @SerializedName("permissions")
    var permissions: RealmList<String>? = null

    /**
     * New items start with the SYNCED status value.
     */
    var photoSyncStatus: Int? = PhotoSyncStatus.SYNCED.status

    var totalHpCount: Int? = null

    var idWithTemplate: String? = null

    /**
     * Anything that is not a DRItem is unequal; && stops at the first failing check, so the
     * attachment block runs only when every other field already matches.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is DRItem) return false

        // Comments match when equal with case counted, or when both are null or empty, so null and
        // "" match but "a" and "A" do not. Responders match when both are absent or share user id
        // and organization id. The response value is taken from responseValue, else
        // response.value, so responseValue null with response.value "Yes" matches responseValue
        // "Yes".
        return id == other.id &&
                type == other.type &&
                (comment.compareValue(other.comment) || compareEmptyComments(
                    this,
                    other
                )) &&
                compareResponseItemDto(this, other, "respondedBy") &&
                itemNumber == other.itemNumber &&
                responseOptions == other.responseOptions &&
                photoUrl == other.photoUrl &&
                mandatory == other.mandatory &&
                (responseValue ?: response?.value)
                    .compareValue(other.responseValue ?: other.response?.value) &&
                run {
                    // attachments without a document id are left out of the comparison
                    val otherAttachments = RealmList<DRAttachments>()
                    // Copies go into new lists so removeAll leaves the items' own attachment lists
                    // unchanged.
                    val currentAttachments = RealmList<DRAttachments>()
                    if (!other.attachments.isNullOrEmpty()) {
                        otherAttachments.addAll(other.attachments!!)
                        otherAttachments.removeAll { it.documentId.isNullOrBlank() }
                    }
                    if (!attachments.isNullOrEmpty()) {
                        currentAttachments.addAll(attachments!!)
                        currentAttachments.removeAll { it.documentId.isNullOrBlank() }
                    }
                    // An item with no attachments matches one whose attachments all lack a
                    // document id.
                    if (otherAttachments.isEmpty() && currentAttachments.isEmpty()) return@run true
                    if (otherAttachments.size != currentAttachments.size) return@run false
                    // Sizes are equal here, so each of the other item's attachments must find one
                    // with the same document id in this item.
                    for (attachment in otherAttachments) {
                        try {
                            // first throws NoSuchElementException when nothing matches, and the
                            // catch turns that into unequal.
                            val match: DRAttachments? =
                                currentAttachments.first { it.documentId == attachment.documentId }
                            if (match == null) return@run false
                        } catch (e: NoSuchElementException) {
                            return@run false
                        }
                    }
                    true
                }
    }

    /**
     * True when both comments are null or empty, in any mix.
     */
    private fun compareEmptyComments(item1: DRItem?, item2: DRItem?): Boolean {
        return (item1?.comment.isNullOrEmpty() && item2?.comment.isNullOrEmpty()); // either or both NULL or "" empty
    }

    private fun compareIssue(item1: Issue?, item2: Issue?): Boolean {
        return false
    }

    /**
     * Organizations match by id only; two null organizations, or two with null ids, count as
     * matching.
     */
    private fun compareOrgDto(item1: DROrganization?, item2: DROrganization?): Boolean {
        return item1?.id == item2?.id
    }

    /**
     * Users match when their ids match and their organizations match by id; two null users match.
     */
    private fun compareRespondedBy(
        user1: DailyReportMetaDataUser?,
        user2: DailyReportMetaDataUser?
    ): Boolean {
        return user1?.id == user2?.id &&
                (compareOrgDto(user1?.organization, user2?.organization))
    }

    private fun compareRespondedByDto(user1: DRRespondedBy?, user2: DRRespondedBy?): Boolean {
        return user1?.id == user2?.id &&
                (compareOrgDto(user1?.organization, user2?.organization))
    }

    /**
     * Responses match when values are equal with case counted and responders share user and
     * organization ids.
     */
    private fun compareResponseDto(
        item1: DailyReportResponse?,
        item2: DailyReportResponse?
    ): Boolean {

        return item1?.value == item2?.value && compareRespondedByDto(
            item1?.respondedBy,
            item2?.respondedBy
        )
    }

    /**
     * key picks the pair to test; any other key returns false. For "response", an item whose
     * response has an empty value matches an item with no response, but only in that order; for
     * "respondedBy", both absent match and one absent does not.
     */
    private fun compareResponseItemDto(item1: DRItem?, item2: DRItem?, key: String?): Boolean {

        when (key) {
            "response" -> {
                if (item1?.response != null && item2?.response == null && item1.response?.value.isNullOrEmpty()) {
                    return true
                } else if (item1?.response != null && item2?.response != null) {
                    if (item1.response == null) return false
                    return compareResponseDto(item1.response, item2.response)
                } else if (item1?.response == null && item2?.response == null) {
                    return true
                } else {
                    return false
                }
            }
            "respondedBy" -> {
                if (item1?.respondedBy != null && item2?.respondedBy != null) {
                    if (item1.respondedBy == null) return false
                    return compareRespondedBy(item1.respondedBy, item2.respondedBy)
                } else if (item1?.respondedBy == null && item2?.respondedBy == null) {
                    return true
                } else {
                    return false
                }
            }
            else -> return false
        }
    }

    /**
     * Lowercases both sides with the default locale, so "Yes" and "yes" match; null and "" also
     * match.
     */
    private fun String?.isResponseValueEqual(responseValue: String?): Boolean {
        return if ((this.isNullOrEmpty() && responseValue.isNullOrEmpty()) ||
            this?.lowercase(Locale.getDefault())
                ?.equals(responseValue?.lowercase(Locale.getDefault()), false) == true
        ) {
            // if they are equal returns true
            true
        } else {
            // else false
            false
        }
    }

    /**
     * Case-sensitive equality where null and empty count as the same value.
     */
    private fun String?.compareValue(value: String?): Boolean {
        return (this.isNullOrEmpty() && value.isNullOrEmpty()) ||
                this?.equals(value, ignoreCase = false) == true
    }
}
