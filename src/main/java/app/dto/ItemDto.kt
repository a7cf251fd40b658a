/*
 * Holds one form line item: its response, comment, photo and attachments, permission strings,
 * linked issues and hold-point fields. Helper methods answer questions from that state. They check
 * permissions by looking up fixed strings in the permissions list and pick the response text from
 * the local value or the nested ResponseDto. They also count issues by adding local-only issues to
 * the server total, and report whether any content exists. Equality and hashing cover every field
 * except isHidden, and reach into ResponseDto, RespondedByDto and LineItemIssuesDto through their
 * own equals.
 */
package app.dto

import android.text.TextUtils
import app.issues.dto.UserDto
import app.model2.AttachmentRecord
import com.oracle.aconex.data.utils.queue.PhotoSyncStatus
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRangeDto
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.google.gson.JsonParser
import java.util.Date

/**
 * Every constructor parameter has a default, so an instance can be built from any subset of
 * fields; photoSyncStatus starts as the SYNCED status code.
 */
class ItemDto constructor(
    var itemId: String? = null,
    internal val description: String? = null,
    var type: String? = null,
    var comment: String? = null,
    internal val respondedBy: UserDto? = null,
    val issue: Issue? = null,
    internal val itemNumber: String? = null,
    internal val responseOptions: List<String> = ArrayList(),
    var responseValue: String? = null,
    var photoUrl: String? = null,
    internal val respondedAt: Date? = null,
    internal val mandatory: Boolean? = false,
    var response: ResponseDto? = null,
    var groupId: String? = null,
    var photoSyncStatus: Int = PhotoSyncStatus.SYNCED.status,
    var isNewIssue: Boolean? = false,
    var currentAreaId: String? = null,
    var note: SearchCriteria? = null,
    var attachments: java.util.ArrayList<AttachmentRecord>? = null,
    var permissions: java.util.ArrayList<String>? = null,
    var lineItemIssuesDto: LineItemIssuesDto? = null,
    var totalHpCount: Int? = null,
    internal val holdPoint: Boolean = false,
    var locked: Boolean? = false,
    var hpChangeComment: String? = null
) {
    /**
     * Declared outside the constructor but still compared in equals and hashed in hashCode.
     */
    internal var originalPhotoUri: String? = null

    /**
     * These body properties keep their null or false defaults, since nothing in this class assigns
     * them; they still take part in equals, hashCode and toString.
     */
    internal val lastModifiedBy: String? = null
    internal val lastModifiedByOrg: String? = null
    internal val canEdit = false
    internal val idWithTemplate: String? = null
    internal val range: DailyReportsRangeDto? = null
    internal val dataType: String? = null
    internal val itemCode: String? = null

    var holdPointLevel: Int? = null
    /**
     * Included in equals and hashCode, so two copies that differ only in focus compare unequal.
     */
    var hasFocus: Boolean? = false
    /** Set by the form list while the item lies past an open hold point and is left out. */
    var isHidden: Boolean = false

    companion object {
        // Parses the given value and returns its "signature" entry as a string
        fun extractSignature(photoUrl: String): String {
            // The argument must be JSON object text, for example {"signature":"abc"} gives "abc";
            // Gson throws on malformed text or a non-object, and a missing "signature" key fails
            // when asString is read.
            val elements = JsonParser.parseString(photoUrl).asJsonObject
            return elements.get("signature").asString
        }
    }

    /**
     * Creates the list on first use, then appends only when no equal record (by
     * AttachmentRecord.equals) is present, so adding the same record twice leaves one entry.
     */
    fun addAttachment(attachment: AttachmentRecord) {
        if (this.attachments == null) {
            this.attachments = ArrayList()
        }

        // prevents the same attachment from being added more than once
        if (!attachments!!.contains(attachment)) {
            attachments!!.add(attachment)
        }
    }

    /**
     * Each permission check returns null when permissions is null and true only when the exact
     * string is listed, so callers must decide how to treat null.
     */
    fun canEditItemComment(): Boolean? {
        return permissions?.contains("canEditItemComment")
    }

    fun canAddItemIssue(): Boolean? {
        return permissions?.contains("canAddItemIssue")
    }

    fun canEditResponse(): Boolean? {
        return permissions?.contains("canEditResponse")
    }

    fun canAddItemPhoto(): Boolean? {
        return permissions?.contains("canAddItemPhoto")
    }

    /**
     * Compares the same fields that hashCode hashes, so the two must change together; changing any
     * of them on an instance held in a hash-based set or map breaks its lookup.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemDto) return false

        if (itemId != other.itemId) return false
        if (description != other.description) return false
        if (type != other.type) return false
        if (comment != other.comment) return false
        if (respondedBy != other.respondedBy) return false
        if (issue != other.issue) return false
        if (itemNumber != other.itemNumber) return false
        if (responseOptions != other.responseOptions) return false
        if (responseValue != other.responseValue) return false
        if (photoUrl != other.photoUrl) return false
        if (respondedAt != other.respondedAt) return false
        if (mandatory != other.mandatory) return false
        if (response != other.response) return false
        if (groupId != other.groupId) return false
        if (photoSyncStatus != other.photoSyncStatus) return false
        if (isNewIssue != other.isNewIssue) return false
        if (currentAreaId != other.currentAreaId) return false
        if (note != other.note) return false
        if (originalPhotoUri != other.originalPhotoUri) return false
        // Both lists compare element by element in order, so the same attachments in another order
        // make the items unequal.
        if (attachments != other.attachments) return false
        if (lastModifiedBy != other.lastModifiedBy) return false
        if (lastModifiedByOrg != other.lastModifiedByOrg) return false
        if (canEdit != other.canEdit) return false
        if (idWithTemplate != other.idWithTemplate) return false
        if (range != other.range) return false
        if (dataType != other.dataType) return false
        if (itemCode != other.itemCode) return false
        if (permissions != other.permissions) return false
        // Uses LineItemIssuesDto.equals, which matches issues by id and reports a difference when
        // one copy has an awaiting-sync issue the other lacks or an issue updated against its
        // counterpart.
        if (lineItemIssuesDto != other.lineItemIssuesDto) return false
        if (totalHpCount != other.totalHpCount) return false
        if (holdPoint != other.holdPoint) return false
        if (holdPointLevel != other.holdPointLevel) return false
        if (locked != other.locked) return false
        if(hpChangeComment != other.hpChangeComment) return false
        if(hasFocus != other.hasFocus) return false

        return true
    }

    /**
     * Example: totalResults 3, issues A and B not new, B and C new; server ids {A,B}, local ids
     * {B,C}, removing B leaves {C}, giving "4".
     */
    fun getIssueCountText(): String {
        val serverIssues =
                    lineItemIssuesDto?.issues?.filter { it.isNewIssue != true }?.map { it.issueId }?.toMutableSet()
        val localIssues =
                    lineItemIssuesDto?.issues?.filter { it.isNewIssue == true }?.map { it.issueId }?.toMutableSet()
        if (serverIssues != null) {
            // Drops local ids that also appear among server issues, so one issue is not counted
            // twice.
            localIssues?.removeAll(serverIssues)
        }
        // A null lineItemIssuesDto contributes 0 on both sides, giving "0".
        return ((lineItemIssuesDto?.totalResults ?: 0) + (localIssues?.size ?: 0)).toString()
    }

    /**
     * True when a hold-point change comment is present, even without any response value.
     */
    fun hasAnyResponse() = !hpChangeComment.isNullOrEmpty() || hasResponseValue()

    /**
     * True when the server reports a positive total or the local list holds any issue; false when
     * lineItemIssuesDto is null.
     */
    fun hasLineItemIssues() = (lineItemIssuesDto?.totalResults ?: 0) > 0 || !lineItemIssuesDto?.issues.isNullOrEmpty()

    /**
     * Prints itemId under the label id and leaves out isHidden.
     */
    override fun toString(): String {
        return "ItemDto(id=$itemId, description=$description, type=$type, comment=$comment, respondedBy=$respondedBy, " +
                "issue=$issue, itemNumber=$itemNumber, responseOptions=$responseOptions, responseValue=$responseValue, " +
                "photoUrl=$photoUrl, respondedAt=$respondedAt, mandatory=$mandatory, response=$response, groupId=$groupId, " +
                "photoSyncStatus=$photoSyncStatus, isNewIssue=$isNewIssue, currentAreaId=$currentAreaId, " +
                "note=$note, originalPhotoUri=$originalPhotoUri, attachments=$attachments, lastModifiedBy=$lastModifiedBy, " +
                "lastModifiedByOrg=$lastModifiedByOrg, canEdit=$canEdit, idWithTemplate=$idWithTemplate, " +
                "range=$range, dataType=$dataType, itemCode=$itemCode, permissions=$permissions, lineItemIssuesDTO=$lineItemIssuesDto," +
                " totalHpCount=$totalHpCount, holdPoint=$holdPoint, holdPointLevel=$holdPointLevel, locked=$locked, hpChangeComment=$hpChangeComment, hasFocus=$hasFocus)"
    }

    fun hasPhotoOrAttachments(): Boolean {
        return !photoUrl.isNullOrEmpty() || !attachments.isNullOrEmpty()
    }

    /**
     * Decides from this item's issues and photo or attachments, but from the other item's comment
     * only.
     */
    fun canMergeFrom(server: ItemDto): Boolean {
        return hasLineItemIssues() || !server.comment.isNullOrEmpty() || hasPhotoOrAttachments()
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either field being non-empty counts as a
     * response.
     */
    fun hasResponseValue(): Boolean {
        return !TextUtils.isEmpty(responseValue) || !TextUtils.isEmpty(response?.value)
    }

    /**
     * Returns the local response value if set, otherwise the value of the
     * attached response, or null when neither is set.
     */
    fun getResponseText(): String? {
        return when {
            // An empty responseValue counts as unset and falls through to the nested response.
            !TextUtils.isEmpty(responseValue) -> responseValue
            !TextUtils.isEmpty(response?.value) -> response?.value
            else -> null
        }
    }

    /**
     * Folds each field in with multiplier 31; null fields add 0 and the two plain Booleans add 1
     * or 0.
     */
    override fun hashCode(): Int {
        var result = itemId?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (respondedBy?.hashCode() ?: 0)
        result = 31 * result + (issue?.hashCode() ?: 0)
        result = 31 * result + (itemNumber?.hashCode() ?: 0)
        result = 31 * result + responseOptions.hashCode()
        result = 31 * result + (responseValue?.hashCode() ?: 0)
        result = 31 * result + (photoUrl?.hashCode() ?: 0)
        result = 31 * result + (respondedAt?.hashCode() ?: 0)
        result = 31 * result + (mandatory?.hashCode() ?: 0)
        result = 31 * result + (response?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + photoSyncStatus.hashCode()
        result = 31 * result + (isNewIssue?.hashCode() ?: 0)
        result = 31 * result + (currentAreaId?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (originalPhotoUri?.hashCode() ?: 0)
        result = 31 * result + (attachments?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedBy?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedByOrg?.hashCode() ?: 0)
        result = 31 * result + (if (canEdit) 1 else 0)
        result = 31 * result + (idWithTemplate?.hashCode() ?: 0)
        result = 31 * result + (range?.hashCode() ?: 0)
        result = 31 * result + (dataType?.hashCode() ?: 0)
        result = 31 * result + (itemCode?.hashCode() ?: 0)
        result = 31 * result + (permissions?.hashCode() ?: 0)
        result = 31 * result + (lineItemIssuesDto?.hashCode() ?: 0)
        result = 31 * result + (totalHpCount?.hashCode() ?: 0)
        result = 31 * result + (if (holdPoint) 1 else 0)
        result = 31 * result + (holdPointLevel?.hashCode() ?: 0)
        result = 31 * result + (locked?.hashCode() ?: 0)
        result = 31 * result + (hpChangeComment?.hashCode() ?: 0)
        result = 31 * result + (hasFocus?.hashCode() ?: 0)
        return result
    }


}
