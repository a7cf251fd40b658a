/*
 * Defines an issue record that Realm stores and Gson maps to and from JSON, with helpers that copy
 * it, compare it and build an upload payload. cloneIssue rebuilds the nested users, organizations,
 * metadata, photos and custom fields as new objects. getIssueToUpload serialises such a copy and
 * removes keys that are never sent. When originalIssueAsJson holds an earlier snapshot, it also
 * drops values that have not changed and marks cleared ones. isNotSame and its private helpers
 * compare two issues field by field, while equals and hashCode rest on issueId alone.
 */
package com.oracle.aconex.data.issues.issuesmodel

import io.realm.annotations.PrimaryKey

import android.text.TextUtils
import account.model.Organization
import account.model.User2
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.oracle.aconex.data.issues.issuesmodel.comments.Comment
import com.oracle.aconex.data.issues.issuesmodel.comments.Comments
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.parser.SkipSerialisation
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.data.utils.queue.SyncStatus
import io.realm.RealmList
import io.realm.RealmObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

open class Issue : RealmObject() {

    /**
     * Incoming JSON may name this key "id" or "issueId". An issueId containing "-" marks an issue
     * that is not yet created, both in isNewIssueMarked and in getIssueToUpload.
     */
    @PrimaryKey
    @Expose
    @SerializedName(value = "id", alternate = ["issueId"])
    var issueId: String? = null


    @Expose
    @SerializedName("evsariaId")
    var evsariaId: String? = null


    var oldEvsariaId: String? = null


    @field:SerializedName("issueNumber")
    @Expose
    var issueNumber: String? = null


    @Expose
    @SerializedName("issueTypeId")
    var issueTypeId: String? = null


    @field:SerializedName("issueTypeName")
    @Expose
    var issueTypeName: String? = null


    @field:SerializedName("areaName")
    @Expose
    var areaName: String? = null

    @Expose
    @SerializedName("areaId")
    var areaId: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

    /**
     * Sent as "comment" only when getIssueToUpload finds that status differs from the original
     * snapshot.
     */
    @field:SerializedName("comment")
    var statusComment: Comment? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("mainPhoto")
    var mainPhoto: String? = null

    /**
     * Incoming JSON may name this key "attachments" or "photos". isNotSame compares it after
     * sorting by attachmentId, so a change of order alone does not count as a change.
     */
    @Expose
    @SerializedName(value = "attachments", alternate = ["photos"])
    var photos: RealmList<PhotosItem>? = null

    @Expose
    @SerializedName("dueDate")
    var dueDate: Date? = null

    @field:SerializedName("assignedToOrg")
    @Expose
    var assignedOrganization: Organization? = null

    @Expose
    @SerializedName("metaData")
    var metaData: IssueMetaData? = null

    @Expose
    @SerializedName("permissions")
    var permissions: RealmList<String>? = null

    @Expose
    @SerializedName("customFields")
    var customFields: RealmList<IssueCustomFieldsItem>? = null

    @Expose
    @SerializedName("locationDetail")
    var locationDetail: String? = null

    @Expose
    @SerializedName("assignedToUser")
    var assignedToUser: User2? = null

    /**
     * cloneIssue does not copy the stored value; it takes it from assignedOrganization?.id, so the
     * copy follows the nested organization.
     */
    @Expose
    @SerializedName("assignedToOrganizationId")
    @field:SkipSerialisation
    var assignedToOrganizationId: String? = null

    /**
     * As with the organization id, cloneIssue derives this from assignedToUser?.id.
     */
    @Expose
    @SerializedName("assignedToUserId")
    @field:SkipSerialisation
    var assignedToUserId: String? = null

    @Expose
    @SerializedName("projectId")
    var projectId: String? = null

    /**
     * Holds the JSON snapshot that getIssueToUpload parses as its baseline for detecting changes;
     * the key is removed from the payload itself.
     */
    @Expose
    @SerializedName("originalIssueAsJson")
    var originalIssueAsJson: String? = null

    var oldIssueId: String? = null

    @SerializedName("issueSource")
    var issueListingSource: IssueListingSource? = null


    @SerializedName("issueListings")
    var issueListings: RealmList<IssueListings>? = null


    @Expose
    @SerializedName("shared")
    var shared: Boolean? = null

    var lastSeen: Long? = null

    var evsariaLastSeen: Long? = null

    var errorMessage: String? = null

    var syncStatus: Int? = SyncStatus.SYNCED.status

    var source: Int? = IssueSource.SOURCE_ISSUE.value

    @SerializedName("areaSortPath")
    var path: String? = ""

    init {
        // Kotlin runs initialisers and init blocks in declaration order, so this runs after the
        // declaration above and sets the same SYNCED value again.
        syncStatus = SyncStatus.SYNCED.status
    }

    var comments: Comments? = null

    var isNewIssue: Boolean? = null

    var generatedIssueId: String? = null


    /**
     * Returns a new unmanaged Issue. Users, organizations, metadata, photos, custom fields and the
     * listing source are rebuilt through constructors. comments, statusComment and the listing
     * elements are assigned by reference. oldEvsariaId, source, path and generatedIssueId keep
     * their defaults.
     */
    fun cloneIssue(): Issue {
        val clonedIssue = Issue()
        clonedIssue.issueId = this.issueId
        clonedIssue.evsariaId = this.evsariaId
        clonedIssue.evsariaId = this.evsariaId
        clonedIssue.issueNumber = this.issueNumber
        clonedIssue.issueTypeId = this.issueTypeId
        clonedIssue.issueTypeName = this.issueTypeName
        clonedIssue.areaName = this.areaName
        clonedIssue.areaId = this.areaId
        clonedIssue.status = this.status
        clonedIssue.description = this.description
        clonedIssue.mainPhoto = this.mainPhoto
        // getBFFIssuePhoto returns an empty list rather than null, so the copy's photos is never
        // null; the same holds for permissions and customFields below.
        clonedIssue.photos = getBFFIssuePhoto(this)
        clonedIssue.dueDate = this.dueDate
        clonedIssue.assignedOrganization = getBFFOrganization(this.assignedOrganization)
        clonedIssue.metaData = getBFFIssueMetaData(this.metaData)
        clonedIssue.permissions = getBFFPermission(this.permissions)
        clonedIssue.customFields = getBFFIssueCustomFieldsItems(this.customFields)
        clonedIssue.locationDetail = this.locationDetail
        clonedIssue.assignedToUser = getBFFUser(this.assignedToUser)
        // These two ids come from the nested objects, not from the stored id fields; each is null
        // when its object is null.
        clonedIssue.assignedToOrganizationId = this.assignedOrganization?.id
        clonedIssue.assignedToUserId = this.assignedToUser?.id
        clonedIssue.projectId = this.projectId
        clonedIssue.originalIssueAsJson = this.originalIssueAsJson
        clonedIssue.syncStatus = this.syncStatus
        clonedIssue.errorMessage = this.errorMessage
        clonedIssue.shared = this.shared
        clonedIssue.lastSeen = this.lastSeen
        clonedIssue.evsariaLastSeen = this.evsariaLastSeen
        clonedIssue.comments = this.comments
        clonedIssue.statusComment = this.statusComment
        clonedIssue.oldIssueId = this.oldIssueId
        // The let call keeps a null source null instead of passing it to the copy constructor.
        clonedIssue.issueListingSource = this.issueListingSource?.let { IssueListingSource(it) }
        clonedIssue.isNewIssue = this.isNewIssue


        // Builds a new list holding the same element objects. Adding to or removing from the
        // copy's list leaves this list alone, but edits made to an element show in both.
        val clonedRealmListing = RealmList<IssueListings>()
        this.issueListings?.forEach {
            clonedRealmListing.add(it)

        }
        clonedIssue.issueListings = clonedRealmListing

        return clonedIssue
    }

    /**
     * A null input gives an empty list; each item is rebuilt by the single-item overload below.
     */
    private fun getBFFIssueCustomFieldsItems(customFieldsItems: List<IssueCustomFieldsItem>?): RealmList<IssueCustomFieldsItem> {
        val list = RealmList<IssueCustomFieldsItem>()

        customFieldsItems?.forEach {
            val value = getBFFIssueCustomFieldsItems(it)
            list.add(value)
        }

        return list
    }

    private fun getBFFIssueCustomFieldsItems(customFieldsItem: IssueCustomFieldsItem): IssueCustomFieldsItem {
        return with(customFieldsItem) {
            IssueCustomFieldsItem(
                familyId,
                id,
                values,
                userValues
            )
        }
    }

    /**
     * Both users are rebuilt through getBFFUser, so a null createdBy or updatedBy stays null.
     */
    private fun getBFFIssueMetaData(metadata: IssueMetaData?): IssueMetaData? {
        if (metadata == null) {
            return null
        }

        return IssueMetaData(
            issueId = metadata.issueId,
            updatedAt = metadata.updatedAt,
            updatedBy = getBFFUser(metadata.updatedBy),
            createdAt = metadata.createdAt,
            createdBy = getBFFUser(metadata.createdBy)
        )
    }


    /**
     * Each photo is rebuilt with its user passed through getBFFUser; all other photo fields are
     * passed through as they are.
     */
    private fun getBFFIssuePhoto(issue: Issue): RealmList<PhotosItem> {
        val photos = RealmList<PhotosItem>()
        if (issue.photos == null) return photos

        issue.photos?.forEach {
            photos.add(
                PhotosItem(
                    fullImage = it.fullImage,
                    name = it.name,
                    size = it.size,
                    comment = it.comment,
                    type = it.type,
                    thumbnailImage = it.thumbnailImage,
                    issueStatus = it.issueStatus,
                    capturedAt = it.capturedAt,
                    user = getBFFUser(it.user),
                    attachmentId = it.attachmentId,
                    absolutePath = it.absolutePath
                )
            )
        }

        return photos
    }

    /**
     * Because apply is inline, the return inside it leaves getBFFOrganization directly. A non-null
     * input therefore never reaches the trailing return null.
     */
    private fun getBFFOrganization(organization: Organization?): Organization? {

        organization?.apply {
            return Organization(
                id,
                tradingName,
                organizationName
            )
        }

        return null
    }

    private fun getBFFPermission(permission: List<String>?): RealmList<String> {
        val permissions = RealmList<String>()
        permission?.forEach {
            permissions.add(it)
        }
        return permissions
    }

    /**
     * Uses the same inline-return pattern as getBFFOrganization, and also rebuilds the user's
     * nested organization through it.
     */
    private fun getBFFUser(user: User2?): User2? {
        user?.apply {
            return User2(
                id = id,
                name = name,
                firstName = firstName,
                lastName = lastName,
                organization = getBFFOrganization(organization)
            )
        }
        return null
    }

    /**
     * Only issueId is compared, so two issues with different contents but the same id are equal,
     * and two issues with null ids are equal too.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Issue)
            return false
        return this.issueId == other.issueId
    }

    /**
     * True only when evsariaId is neither null nor empty.
     */
    fun isEvsariaItem(): Boolean {
        return !TextUtils.isEmpty(evsariaId)
    }

    /**
     * For example, an issueId containing "-" gives true; an issueId of "123" with isNewIssue null
     * gives false.
     */
    fun isNewIssueMarked(): Boolean {
        return issueId?.contains("-") == true || isNewIssue == true
    }

    /**
     * Kotlin's hashCode on a nullable receiver gives 0 for null, so issues without an id all hash
     * alike, which matches equals.
     */
    override fun hashCode(): Int {
        return issueId.hashCode()
    }

    /**
     * Walks every conversation's comments and counts those with AWAITING_SYNC status; a null
     * comments, conversation list or comment list counts as zero.
     */
    fun hasCommentsUploadPending(): Boolean {
        var pendingComments = 0
        comments?.conversations?.forEach { conversation ->
            conversation.comments?.forEach { comment ->
                if (comment.syncStatus == SyncStatus.AWAITING_SYNC.status) {
                    pendingComments++
                }
            }
        }

        return pendingComments != 0

    }

    /**
     * Removes a field only when its familyId is in the given list and its values are null or
     * empty. A null list removes nothing. For example, with ids [F1], a field F1 with values [] is
     * dropped, while F1 with values [x] is kept.
     */
    fun clearUnusedCustomEmptyCustomFields(deletedCustomFieldIds: List<String>?) {
        customFields?.removeAll { customField ->
            deletedCustomFieldIds?.contains(customField.familyId) == true && (customField.values?.isEmpty() ?: true)
        }
    }


    /**
     * Serialises a clone, so removing keys and reassigning fields on the copy never touches this
     * object.
     */
    fun getIssueToUpload(): JsonObject {

        val clonedIssue = cloneIssue()
        // Null when there is no snapshot. In that case the whole comparison block further down is
        // skipped and every remaining key is sent.
        val originalIssue = clonedIssue.originalIssueAsJson?.let {
            GsonParser.instance.gsonNullSerializer.fromJson(
                it,
                Issue::class.java
            )
        }
        val jsonObject =
            GsonParser.instance.gsonNullSerializer.toJsonTree(clonedIssue) as JsonObject
        // Each of these keys is dropped from every payload; removing a key that is absent is
        // harmless for JsonObject.
        jsonObject.remove("originalIssueAsJson")
        jsonObject.remove("clipboard")
        jsonObject.remove("errorMessage")
        jsonObject.remove("syncStatus")
        jsonObject.remove("photos")
        jsonObject.remove("mainPhoto")
        jsonObject.remove("metaData")
        jsonObject.remove("permissions")
        jsonObject.remove("areaName")
        jsonObject.remove("issueTypeName")
        jsonObject.remove("issueNumber")
        jsonObject.remove("lastSeen")
        jsonObject.remove("areaSortPath")
        jsonObject.remove("comments")
        // An issue not yet created is sent with no id key at all.
        if (clonedIssue.issueId?.contains("-") == true) {
            jsonObject.remove("id")
            jsonObject.remove("issueId")
        } else {
            if (!clonedIssue.isNewIssueMarked() && !TextUtils.isEmpty(clonedIssue.evsariaId) && clonedIssue.isNewIssueMarked()) {
                jsonObject.remove("id")
                clonedIssue.issueId = issueId
                clonedIssue.isNewIssue = isNewIssue
                jsonObject.addProperty("id", issueId)
            }
        }
        // Cleared-field names are collected only for issues marked new; for others the list stays
        // null and every add below is skipped.
        val clearedFields = if (clonedIssue.isNewIssueMarked()) ArrayList<String>() else null
        if (clonedIssue.assignedOrganization?.id != null) {
            // The literal id "null" turns the organization into one with an explicit JSON null id
            // and no name keys. When the organization or its id is null, the whole key is removed
            // instead.
            if (clonedIssue.assignedOrganization?.id == "null") {
                val assignedOrganization = jsonObject.get("assignedToOrg") as? JsonObject
                assignedOrganization?.let {
                    it.remove("id")
                    it.add("id", null)
                    it.remove("tradingName")
                    it.remove("name")
                    it.remove("GuestOrganization")
                    it.remove("OrganizationCode")
                }
            }
        } else {
            jsonObject.remove("assignedToOrg")
        }

        // The user key is dropped when there is no user or the user has no id.
        if (clonedIssue.assignedToUser?.id == null) {
            jsonObject.remove("assignedToUser")
        }
        if (originalIssue != null) {
            // "assignedTo" is listed only when both the user and the organization assignee are
            // absent.
            if (clearedFields != null && clonedIssue.assignedToUser == null && clonedIssue.assignedOrganization == null) {
                clearedFields.add("assignedTo")
            }

            jsonObject.remove("shared")
            jsonObject.remove("source")

            // The status comment is sent only alongside a status change, and is trimmed to the
            // keys left after these removals.
            if (clonedIssue.status == originalIssue.status) {
                jsonObject.remove("comment")
            } else {
                var comment = jsonObject.get("comment") as? JsonObject
                comment?.let {
                    it.remove("author")
                    it.remove("events")
                    it.remove("status")
                    it.remove("syncStatus")
                }
            }

            // Dates are compared with Date equality. An unchanged date is removed, a cleared date
            // is sent as the literal string "NULL", and a new date is formatted in UTC with
            // Locale.US so the digits stay ASCII whatever the device locale.
            val issueDueDate = clonedIssue.dueDate
            if (originalIssue.dueDate == issueDueDate) {
                jsonObject.remove("dueDate")
            } else {
                if (issueDueDate == null) {
                    jsonObject.addProperty("dueDate", "NULL")
                } else {
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                    sdf.timeZone = TimeZone.getTimeZone("UTC")
                    jsonObject.remove("dueDate")
                    jsonObject.addProperty("dueDate", sdf.format(issueDueDate))
                }

            }
            // A null original and an empty new value are not equal here, so such a pair also ends
            // up sent as "NULL"; a changed non-empty value stays as serialised.
            if (originalIssue.locationDetail == clonedIssue.locationDetail) {
                jsonObject.remove("locationDetail")
            } else {
                if (TextUtils.isEmpty(clonedIssue.locationDetail)) {
                    jsonObject.addProperty("locationDetail", "NULL")
                }
            }
            // After a type change, a copy with no custom fields adds "customFields" to the cleared
            // list.
            if (originalIssue.issueTypeId != clonedIssue.issueTypeId) {

                val issueCustomFields = clonedIssue.customFields

                if (clearedFields != null && issueCustomFields.isNullOrEmpty()) {
                    clearedFields.add("customFields")
                }
            }
            if (!clearedFields.isNullOrEmpty()) {
                // Joins the names with commas, for example "assignedTo,customFields".
                val MetaData = clearedFields.joinToString(",")
                jsonObject.addProperty("clearedFields", MetaData)
            }
        }
        return jsonObject
    }

    // Keeps the custom fields that are missing from the original list or whose values differ from it
    fun getOnlyChangedCustomFields(
        originalIssueCustomFields: RealmList<IssueCustomFieldsItem>,
        clonedIssueCustomField: RealmList<IssueCustomFieldsItem>
    ): RealmList<IssueCustomFieldsItem> {
        // Fields are matched by familyId, and the first match wins. For example, a cloned list
        // {A:[1], B:[2]} against an original {A:[1]} returns only B. An empty original list
        // returns every cloned field.
        val individualDiffCustomFields = RealmList<IssueCustomFieldsItem>()

        if (clonedIssueCustomField.isNotEmpty()) {
            for (outerCustomField in clonedIssueCustomField) {
                if (originalIssueCustomFields.isNotEmpty()) {
                    val customFieldItem = originalIssueCustomFields.find { outerCustomField.familyId == it.familyId }
                    if (customFieldItem?.values == outerCustomField.values && customFieldItem != null) {
                        continue
                    }
                }
                individualDiffCustomFields.add(outerCustomField)
            }
        }
        return individualDiffCustomFields
    }


    /**
     * Returns true when issue is null or any compared value differs. Due dates are compared as
     * yyyyMMdd strings in the default time zone, so a change of time within the same day is
     * ignored. A null locationDetail counts as "". Setting onlyAssigneeAndContactChange only skips
     * the photo comparison.
     */
    fun isNotSame(issue: Issue?, onlyAssigneeAndContactChange: Boolean = false): Boolean {
        var isPhotoChanged = false
        val sdf = SimpleDateFormat("yyyyMMdd")
        val originalDuedate = issue?.dueDate?.let { sdf.format(it) }

        val updatedDueDate = dueDate?.let { sdf.format(it) }

        val originalLoactionDetail =
            if (issue?.locationDetail == null) "" else issue?.locationDetail
        val updatedLocationDetail =
            if (locationDetail == null) "" else locationDetail

        if (!onlyAssigneeAndContactChange) {
            val originalListPhotos = issue?.photos?.sortedBy { it.attachmentId }
            val updatedListPhotos = photos?.sortedBy { it.attachmentId }

            isPhotoChanged = originalListPhotos != updatedListPhotos
        }

        return !(issue != null &&
                originalDuedate == updatedDueDate &&
                issue.issueTypeId == issueTypeId &&
                issue.description == description &&
                issue.status == status &&
                issue?.areaId == areaId &&
                originalLoactionDetail == updatedLocationDetail &&
                isAssignedOrgIsSame(issue) &&
                !isCustomFiedsUpdated(issue) &&
                !isPhotoChanged)
    }

    /**
     * When neither issue has a user assignee, the organizations are compared; otherwise only the
     * users are compared with ==, and the organizations are ignored.
     */
    private fun isAssignedOrgIsSame(issue: Issue): Boolean {
        return if (issue.assignedToUser == null && assignedToUser == null) // both are null
            (issue.assignedOrganization == null && assignedOrganization == null) || issue.assignedOrganization == assignedOrganization
        else issue.assignedToUser == assignedToUser
    }

    /**
     * A size mismatch counts as a change at once. Otherwise each original field is looked up by
     * familyId in this issue; a missing match yields null values, which differ from any non-null
     * original values.
     */
    private fun isCustomFiedsUpdated(issue: Issue): Boolean {
        if (issue.customFields?.size != customFields?.size)
            return true

        issue.customFields?.forEach { field ->
            val cField = customFields?.find { it.familyId == field.familyId }
            if (cField?.values != field.values)
                return true
            if (cField?.userValues != field.userValues)
                return true
        }
        return false
    }

}
