/*
 * Holds one issue's editable fields, sync bookkeeping and related records as mutable properties.
 * Identity rests on issueId alone, so issues with the same id but different content compare equal.
 * For content changes, isNotSame and isIssueUpdated compare the user-editable fields instead. Both
 * compare due dates by calendar day and share the private custom-field comparison. isIssueUpdated
 * can also compare photos.
 */
package com.oracle.aconex.domain.issues.issuesmodel

import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.comments.CommentDTO
import com.oracle.aconex.domain.issues.issuesmodel.comments.CommentsDTO
import app.issues.dto.IssueTypeDto
import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto
import java.text.SimpleDateFormat
import java.util.Date

data class Issue(
    var issueId: String? = "",
    var generatedIssueId: String? = null,
    var issueNumber: String? = "",
    var issueType: IssueTypeDto? = null,
    var area: IssueArea? = null,
    var status: IssueStatus? = null,
    var description: String? = null,
    var mainPhoto: String? = null,
    var photos: MutableList<PhotosItem>? = null,
    var dueDate: Date? = null,
    var assignedOrganization: OrganizationDto? = null,
    var metaData: IssueMetaData? = null,
    var permissions: List<IssueEditPermission>? = null,
    var shared: Boolean? = null,
    var customFields: MutableList<IssueCustomFieldValue>? = null,
    var locationDetail: String? = null,
    var assignedToUser: UserDto? = null,
    var projectId: String? = null,
    var originalIssueAsJson: String? = null,
    var syncStatus: Int = SyncStatus.SYNCED.status,
    var errorMessage: String? = null,
    var photoDetailImg: String? = null,
    var lastSeen: Long? = null,
    var evsariaLastSeen: Long? = null,
    var source: Int = IssueSource.SOURCE_ISSUE.value,
    var comments: CommentsDTO? = null,
    var statusComment: CommentDTO? = null,
    var oldIssueId: String? = null,
    var path: String? = "",
    var evsariaId: String? = "",
    var issueListingSource: IssueListingSource? = null,
    var issueListings: ArrayList<IssueListings>? = null,
    var isNewIssue: Boolean? = null,
    var oldEvsariaId: String? = null
) {

    /**
     * Uses the user's full name when buildFullName returns non-null, otherwise falls back to the
     * organization's tradingName; null when neither exists.
     */
    val assignedTo: String?
        get() = (if (assignedToUser?.buildFullName() != null) assignedToUser?.buildFullName() else null)
            ?: assignedOrganization?.tradingName

    /**
     * An explicit mainPhoto wins. Otherwise the first image attachment's filePath is used, and the
     * result is null when photos is null or holds no images.
     */
    fun getInspectionIssueMainPhoto(): String? {
        var photo = mainPhoto
        if (photo == null){
            photo = photos?.filter { it.isImageAttachment() }?.let {
                if (it.isNotEmpty()) {it[0].filePath}
                else null
            }
        }
        return photo
    }

    /**
     * Creates the list even when the value is null, so afterwards customFields is non-null but may
     * be empty.
     */
    fun addCustomFields(customFieldValue: IssueCustomFieldValue?) {
        if (this.customFields == null) {
            customFields = ArrayList()
        }
        customFieldValue?.let { customFields?.add(it) }
    }

    fun removeCustomField(customFieldValue: IssueCustomFieldValue?) {
        // Removes every entry sharing the argument's familyId; a null argument compares against
        // null, so it matches entries whose familyId is null.
        this.customFields?.removeAll { it.familyId == customFieldValue?.familyId }
    }

    /**
     * Null and empty lists count as equal. Example: 2 fields here and 3 in the other issue give
     * true from the size check. With equal sizes, each field of the other issue is looked up here
     * by familyId, taking the first match, and its values are compared.
     */
    private fun isCustomFiedsUpdated(issue: Issue?): Boolean {

        if (issue?.customFields.isNullOrEmpty() && customFields.isNullOrEmpty()) {
            return false
        }
        if (issue?.customFields?.size != customFields?.size) {
            return true
        } else {
            issue?.customFields?.forEach { field ->
                val customField =
                    this.customFields?.firstOrNull { it.familyId == field.familyId }
                if (customField == null || customField.values != field.values) {
                    return true
                }
            }
        }
        return false
    }

    fun isNotSame(issue: Issue?): Boolean {
        // Formatting to yyyyMMdd in the default time zone makes two times on the same day compare
        // equal.
        val df = SimpleDateFormat("yyyyMMdd")
        val issueDate = dueDate?.let { df.format(it) }
        val newIssueDate = issue?.dueDate?.let { df.format(it) }
        // Null and empty location details are treated as the same value.
        val locDetail = locationDetail ?: ""
        val tempLocDetail = issue?.locationDetail ?: ""

        // Area is matched only by id, while the other fields use their own equals.
        return !(issueDate == newIssueDate
                && issueType == issue?.issueType
                && description == issue?.description
                && status == issue?.status
                && area?.id == issue?.area?.id
                && locDetail == tempLocDetail
                && assignedOrganization == issue?.assignedOrganization
                && assignedToUser == issue?.assignedToUser
                && !isCustomFiedsUpdated(issue))
    }

    // Photos are not compared when isUpdateCall is set
    fun isIssueUpdated(issue: Issue?, isUpdateCall: Boolean = false): Boolean {
        val df = SimpleDateFormat("yyyyMMdd")
        val issueDate = dueDate?.let { df.format(it) }
        val newIssueDate = issue?.dueDate?.let { df.format(it) }
        val locDetail = locationDetail ?: ""
        val tempLocDetail = issue?.locationDetail ?: ""
        // Photos are compared with list equality, so order and item equality matter; null and
        // empty lists count as unchanged.
        val isPhotoUpdated = if (isUpdateCall) {
            false
        } else {
            if (photos.isNullOrEmpty() && issue?.photos.isNullOrEmpty()) {
                false
            } else photos != issue?.photos
        }

        return !(issueDate == newIssueDate
                && issueType == issue?.issueType
                && description == issue?.description
                && status == issue?.status
                && area?.id == issue?.area?.id
                && locDetail == tempLocDetail
                && assignedOrganization == issue?.assignedOrganization
                && assignedToUser == issue?.assignedToUser
                && !isCustomFiedsUpdated(issue)
                && !isPhotoUpdated)
    }

    /**
     * Compares issueId only, so two issues with null ids are equal; hashCode below follows the
     * same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Issue)
            return false
        return this.issueId == other.issueId
    }

    override fun hashCode(): Int {
        return issueId?.hashCode() ?: 0
    }

    fun isNew(): Boolean {
        // True when the flag is set or the id contains a hyphen.
        return isNewIssue == true || this.issueId?.contains("-") == true
    }
}
