/*
 * Models an inspection checklist that Realm stores and Gson maps to and from JSON, with line items
 * held both directly in `items` and inside `groups`. Lookups, the completion percentage and a
 * field-by-field `equals` read these two item lists together, and `equals` relies on a set of
 * private comparison helpers. Two nested builders change a checklist in place into a request body.
 * The start builder removes local-only fields and collects document attachments and issues into
 * the in-memory `attachments` object. The edit builder compares the checklist with the stored copy
 * and blanks or removes whatever did not change. The companion object reads and writes checklists
 * through Realm and returns copies detached from it.
 */
package com.oracle.aconex.data.inspection.model

import android.text.TextUtils
import account.model.Area
import account.model.Organization
import account.model.User2
import app.issues.query.IssuesRepository
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.auth.model.ChecklistAssignee
import com.oracle.aconex.data.inspection.model.attachment.LorleTia
import com.oracle.aconex.data.inspection.model.attachment.TemplateAttachment
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.issues.issuesmodel.IssueCustomFieldsItem
import com.oracle.aconex.data.issues.issuesmodel.IssueMetaData
import com.oracle.aconex.data.issues.issuesmodel.PhotosItem
import com.oracle.aconex.data.issues.issuesmodel.comments.Comment
import com.oracle.aconex.data.issues.issuesmodel.comments.Comments
import com.oracle.aconex.data.issues.issuesmodel.comments.Conversation
import com.oracle.aconex.data.issues.issuesmodel.comments.Event
import com.oracle.aconex.data.projects.model.InspectionProject
import com.oracle.aconex.data.utils.CommonUtils
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.QueueRequestStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import io.realm.Case
import io.realm.ChecklistRealmProxy
import io.realm.Realm
import kotlin.jvm.internal.Ref
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.JsonSyntaxException

open class Checklist : RealmObject() {

    /**
     * The Realm primary key, so inserting or updating a checklist with the same id replaces the
     * stored row. `isNewChecklist` treats an id that contains "-" as a checklist created on the
     * device.
     */
    @PrimaryKey
    @SerializedName("id")
    var id: String? = ""

    @SerializedName("number")
    var checklistNumber: String? = null

    var newChecklist: Boolean? = false

    @SerializedName("title")
    var checklistTitle: String? = null

    @SerializedName("status")
    var checklistStatus: String? = null

    @SerializedName("shared")
    var isChecklistShared: Boolean? = false

    @SerializedName("readOnly")
    var isChecklistReadOnly: Boolean? = null

    @SerializedName("checklistNewStatusEnabled")
    var checklistNewStatusEnabled: Boolean? = null

    @SerializedName("description")
    var checklistDescription: String? = null

    /**
     * Held as a String; `getInspectionPercentCompleted` works out a value in the same string form
     * from the item responses.
     */
    @SerializedName("percentCompleted")
    var checklistPercentageCompleted: String? = null

    @SerializedName("templateUrl")
    var templatedUrl: String? = null

    @SerializedName("createdAt")
    var createdAt: Date? = null

    @SerializedName("updatedAt")
    var updatedAt: Date? = null

    @SerializedName("createdBy")
    var createdBy: CreatedBy? = null

    @SerializedName("updatedBy")
    var updatedBy: UpdatedBy? = null

    @SerializedName("organization")
    var organization: Organization? = null

    @SerializedName("project")
    var project: InspectionProject? = null

    @SerializedName("area")
    var area: ChecklistArea? = null

    @SerializedName("groups")
    var groups: RealmList<Group>? = null

    @SerializedName("items")
    var items: RealmList<Item>? = RealmList()

    @SerializedName("templateTitle")
    var templateTitle: String? = ""

    @SerializedName("templateId")
    var templateId: String? = null

    @SerializedName("sourceTemplateFile")
    var sourceTemplateFile: TemplateFile? = null

    /**
     * Gson reads this field from either "baseTemplateFile" or "baseFile" and writes it as
     * "baseTemplateFile". A non-null path makes `hasPDFProperties` true, and a non-blank id makes
     * `isPDFInspection` true.
     */
    @SerializedName(value = "baseTemplateFile", alternate = ["baseFile"])
    var baseTemplateFile: TemplateFile? = null

    /**
     * These initialisers run once, when the object is constructed. `area` and `createdBy` are
     * still null at that point, so both ids start as null and do not follow later assignments to
     * `area` or `createdBy`.
     */
    var areaId: String? = area?.id
    var createdById: String? = createdBy?.id

    var lastAccessedViaSearch: Long = -1
    /**
     * The defaults mark a freshly built checklist as a successful queue request and as already
     * synced.
     */
    var queuRequestStatus: Int? = QueueRequestStatus.SUCCESS.status

    @SerializedName("syncStatus")
    var syncStatus: Int? = SyncStatus.SYNCED.status
    var errorMessage: String? = null

    @Expose
    @SerializedName("originalChecklistAsJson")
    var originalChecklistAsJson: String? = null
    var selectedIssueType: String? = null

    /**
     * A non-empty value marks the checklist as a PDF form in `hasPDFProperties`. The edit builder
     * replaces it with `diffData` when `diffData` is not empty.
     */
    @SerializedName("formData")
    var formData: String? = null
    var startChecklistId: String? = null

    /**
     * Built on demand by `addDocumentAttachment` and `addIssue` while a start or edit request is
     * assembled. Both builders set it back to null when it ends up holding nothing.
     */
    @Ignore
    var attachments: AttachmentDataForStartInspection? = null

    @Ignore
    var clientMetadata: CheckListTemplateClientMetaData? = null

    @Ignore
    var template: TemplateDataForStartInspection? = null

    @Ignore
    @SerializedName("category")
    var category: ChecklistTemplateInnerCategory? = null

    @Ignore
    var categoryName: String? = null

    @Ignore
    @SerializedName("metadata")
    var metadata: ChecklistMetadataForStartRequest? = null

    @Ignore
    @SerializedName("isPublished")
    var isPublished: Boolean? = null

    @Ignore
    @SerializedName("isPdfForm")
    var isPdfForm: Boolean? = null

    @Ignore
    var tempChecklistId: String? = null

    /**
     * Filled by `constructStartChecklistRequest` from its `area` argument.
     */
    @Ignore
    var startChecklistArea: StartChecklistArea? = null

    @SerializedName("comment")
    var comment: String? = null
    var activityId: String? = null

    /**
     * The start builder moves `statusComment.comment` into `comment` and clears this field.
     */
    @SerializedName("statusComment")
    var statusComment: InspectionStatusComment? = null

    @SerializedName("attachmentCount")
    var attachmentCount: Int? = 0

    @SerializedName("canEditChecklist")
    var canEditChecklist: Boolean = true

    @Expose
    @SerializedName("dueDate")
    var dueDate: String? = ""

    @SerializedName("permissions")
    var permissions: RealmList<String>? = null

    /**
     * Cleared to null by the start builder before the request is sent.
     */
    @Ignore
    var timesStamp: Long? = -1

    /**
     * Set to true by `constructStartChecklistRequest`.
     */
    @Ignore
    var isAPICall: Boolean? = false

    @Ignore
    @SerializedName("version")
    var version: Int? = null

    /**
     * In requests, the single `assignment` is sent and the `assignments` list is cleared. The
     * start builder derives the single assignee from the first entry of the sorted list.
     */
    @SerializedName("assignment")
    var assignment: ChecklistAssignee? = null

    @SerializedName("totalHpCount")
    var totalHpCount: Int? = null

    @SerializedName("assignments")
    var assignments: RealmList<ChecklistAssignee>? = null

    /**
     * `equalsForPDF` checks this against the request data, and the edit builder copies it into
     * `formData` and then clears it.
     */
    @SerializedName("diffData")
    var diffData: String? = null

    var hasDetails: Boolean = true

    @SerializedName("canUnassign")
    var canUnassign: Boolean? = null

    @SerializedName("canAssign")
    var canAssign: Boolean? = null

    var templateAttachments: RealmList<TemplateAttachment>? = null

    @Ignore
    @SerializedName("attachmentsSyncStatus")
    var attachmentsSyncStatus: AttachmentSyncStatus? = null

    /**
     * Copied as-is by `getChecklistCopyWithoutFormDataAndSignature`; 0 when the source has no
     * value.
     */
    var checklistTemplateAttachmentCount: Int = 0

    var date: Date? = null


    /**
     * This method is used to get item from checklist
     *
     * @param group
     * @param item
     * @return - Item
     */
    fun getItemInChecklist(group: Group? = null, item: Item?): Item? {
        // When `group` is null, only the top-level `items` are searched and grouped items are
        // never found.
        return getItemInChecklist(group?.id, item?.id)
    }

    /**
     * A null `groupId` searches only the top-level items; otherwise only groups whose id equals
     * `groupId` are searched. Every match overwrites `currentItem`, so with duplicate ids the last
     * match in list order is returned. A null `itemId` matches items whose id is null, and null is
     * returned when nothing matches.
     */
    fun getItemInChecklist(groupId: String? = null, itemId: String?): Item? {
        var currentItem: Item? = null
        if (groupId == null) {
            items?.filter { it.id == itemId }?.forEach { currentItem = it }


        } else {
            groups?.filter { it.id == groupId }?.forEach { group ->
                group.items?.filter { it.id == itemId }?.forEach { currentItem = it } }
        }
        return currentItem
    }

    /**
     * Two nulls count as the same and exactly one null counts as different. Two present values are
     * checked with `LineItemIssues.isSame`.
     */
    private fun areLineItemIssuesSame(old: LineItemIssues?, new: LineItemIssues?): Boolean {
        return if (old != null && new != null) {
            old.isSame(new)
        } else old == null && new == null
    }

    /**
     * Only the area ids are compared, so two null areas are the same, and so are a null area and
     * an area whose id is null.
     */
    private fun compareArea(old: ChecklistArea?, new: ChecklistArea?): Boolean {
        return old?.id == new?.id
    }

    private fun compareAreaChildDtos(
        oldData: RealmList<Area>?,
        newData: RealmList<Area>?
    ): Boolean {
        var result: Boolean = true

        if (oldData != null || newData != null) {
            val size: Int = oldData?.size!!
            result = false
            for (index in 0 until size) {
                if (oldData?.get(index)?.areaId != newData!![index]?.areaId)
                    return false
                if (oldData?.get(index)?.areaName != newData[index]?.areaName)
                    return false

                result = true
            }

        }
        return result
    }

    /**
     * Equal when the client comment id, author (id and organization id), capture time, content and
     * participant id all match and the events pass `compareEventDto`.
     */
    private fun compareCommentDto(
        oldData: Comment?,
        newData: Comment?
    ): Boolean {

        return (oldData?.clientCommentId == newData?.clientCommentId &&
                compareRespondedBy(oldData?.author, newData?.author) &&
                oldData?.capturedAt == newData?.capturedAt &&
                oldData?.content == newData?.content &&
                oldData?.participantId == newData?.participantId &&
                compareEventDto(oldData?.events, newData?.events))

    }

    // returns true when at least one comment matches at the same position
    private fun compareCommentDtoArrayList(
        oldData: RealmList<Comment>?,
        newData: RealmList<Comment>?
    ): Boolean {
        // The loop runs over the size of `oldData` and reads `newData` at the same positions. An
        // empty old list therefore returns false, whatever the new list holds.
        val size: Int = oldData?.size!!
        var result = false
        for (index in 0..size - 1) {
            if (oldData?.get(index)?.clientCommentId == newData!![index]?.clientCommentId) {
                if (compareRespondedBy(oldData?.get(index)?.author, newData[index]?.author)) {
                    if (oldData?.get(index)?.capturedAt == newData[index]?.capturedAt) {
                        if (oldData?.get(index)?.content == newData[index]?.content) {
                            if (oldData?.get(index)?.participantId == newData[index]?.participantId) {
                                if (compareEventDto(oldData?.get(index)?.events, newData[index]?.events)) {
                                    result = true
                                }
                            }
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Both checks must pass: the conversations by position and the participant organizations by
     * position.
     */
    private fun compareComments(oldComment: Comments?, newComment: Comments?): Boolean {
        return (compareConversationDto(
            oldComment?.conversations,
            newComment?.conversations
        ) &&
                compareOrgDtoArraylist(oldComment?.participants, newComment?.participants))
    }

    // returns true when at least one conversation matches at the same position
    private fun compareConversationDto(
        oldData: RealmList<Conversation>?,
        newData: RealmList<Conversation>?
    ): Boolean {
        // Within each position, the `active` flags, the `canAddComments` flags, the comment lists
        // and the counts must all match before that position counts as a match.
        val size: Int = oldData?.size!!
        var result = false
        for (index in 0..size - 1) {
            if (oldData?.get(index)?.active == newData!![index]?.active) {
                if (oldData?.get(index)?.canAddComments == newData[index]?.canAddComments) {
                    if (compareCommentDtoArrayList(
                            oldData?.get(index)?.comments,
                            newData[index]?.comments
                        )
                    ) {
                        if (oldData?.get(index)?.count == newData[index]?.count) {
                            result = true
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Two creators are the same when their ids and their organization ids match; names are not
     * compared.
     */
    private fun compareCreatedByDto(oldData: CreatedBy?, newData: CreatedBy?): Boolean {
        return (oldData?.id == newData?.id &&
                compareOrgDto(oldData?.organization, newData?.organization))

    }

    /**
     * True when each side's comment is null or empty. This lets `compareItemDtos` treat null and
     * "" as the same unchanged comment.
     */
    private fun compareEmptyComments(oldData: Item?, newData: Item?): Boolean {
        return (((oldData?.comment == null || oldData?.comment.orEmpty().isEmpty()) && (newData?.comment == null || newData?.comment.orEmpty().isEmpty())))
    }

    // returns true when at least one event matches at the same position
    private fun compareEventDto(
        oldData: RealmList<Event>?,
        newData: RealmList<Event>?
    ): Boolean {
        // Positions are compared by creation time, event type, source status and target status. An
        // empty old list returns false.
        val size: Int = oldData?.size!!
        var result = false
        for (index in 0..size - 1) {
            if (oldData?.get(index)?.createdAt == newData!![index]?.createdAt) {
                if (oldData?.get(index)?.eventType == newData[index]?.eventType) {
                    if (oldData?.get(index)?.fromStatus == newData[index]?.fromStatus) {
                        if (oldData?.get(index)?.toStatus == newData[index]?.toStatus) {
                            result = true
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * A null or empty old group list returns true without looking at the new list. Otherwise, for
     * each group position and each item position where the item ids in both lists are equal, the
     * whole item lists of that group are checked with `compareItemDtos`. The first failure returns
     * false, and positions with different ids are not compared. Any exception, such as `newData`
     * being null, shorter or missing a group's items, returns false.
     */
    private fun compareGroupDtos(
        oldData: RealmList<Group>?,
        newData: RealmList<Group>?
    ): Boolean {
        var result: Boolean = true
        if (oldData == null || oldData.isEmpty()) {
            if (oldData != null && oldData.isEmpty() && newData != null) {
                newData.size
            }
            return result
        }
        try {
            val size1 = oldData.size
            for (index in 0 until size1) {
                // `!!` throws for a group whose `items` is null, and the catch below turns that
                // into false.
                var itemsSize1 = oldData[index]?.items!!.size
                for (index1 in 0 until itemsSize1) {
                    if (oldData[index]?.items!![index1]?.id == newData!![index]?.items!![index1]?.id) {
                        result =
                            compareItemDtos(oldData[index]?.items, newData[index]?.items)
                        if (!result) {
                            return false
                        }
                    }
                }
            }
            return result
        }
        catch (e: Exception) {
            return false
        }
    }

    /**
     * Only the area ids of the two issues are compared.
     */
    private fun compareIssueArea(oldData: Issue?, newData: Issue?): Boolean {
        return oldData?.areaId == newData?.areaId

    }

    // returns true when at least one custom field matches at the same position
    private fun compareIssueCustomfields(oldData: RealmList<IssueCustomFieldsItem>?, newData: RealmList<IssueCustomFieldsItem>?): Boolean {

        // A position matches when the family id, the field id and the `values` are all equal; an
        // empty old list returns false.
        val size: Int = oldData?.size!!
        var result = false
        for (index in 0..size - 1) {
            if (oldData?.get(index)?.familyId == newData!![index]?.familyId) {
                if (oldData?.get(index)?.id == newData[index]?.id) {
                    if (oldData?.get(index)?.values == newData[index]?.values) {
                        result = true
                    }
                }
            }
        }
        return result
    }

    /**
     * Compares the update and creation timestamps and both users by user id and organization id.
     */
    private fun compareIssueMetaData(oldData: IssueMetaData?,
                                     newData: IssueMetaData?): Boolean {

        return (oldData?.updatedAt == newData?.updatedAt &&
                compareRespondedBy(oldData?.updatedBy, newData?.updatedBy) &&
                oldData?.createdAt == newData?.createdAt &&
                compareRespondedBy(oldData?.createdBy, newData?.createdBy))

    }

    /**
     * Two present issues are the same when `Issue.isNotSame` returns false; two nulls are the same
     * and one null is different.
     */
    private fun compareIssues(oldIssue: Issue?, newIssue: Issue?): Boolean {
        return if (oldIssue != null && newIssue != null)
            !oldIssue.isNotSame(newIssue)
        else oldIssue == null && newIssue == null
    }

    // returns true when at least one item with a matching id is equal; any differing matched item makes it false
    private fun compareItemDtos(
        oldData: RealmList<Item>?,
        newData: RealmList<Item>?
    ): Boolean {
        // A null old list is never equal, so a checklist whose `items` is null fails `equals` for
        // that reason alone. An empty old list is equal only to a non-null empty new list. Failing
        // to read the size also gives false.
        if (oldData == null) return false
        val size = try {
            if (oldData.size <= 0) {
                return oldData.size == 0 && newData != null && newData.size == 0
            }
            oldData.size
        } catch (e: Exception) {
            return false
        }
        // Stays false unless at least one position has matching ids and passes every check below.
        // Positions with different ids are skipped, and the first mismatch on a matched position
        // returns false at once.
        var result: Boolean = false
        for (index in 0 until size) {
            try {
                // `newData!!` and the index can throw when the new list is null or shorter than
                // the old one; the catch at the end of the loop body returns false.
                if (oldData[index]?.id == newData!![index]?.id) {
                    if (oldData[index]?.id == newData[index]?.id) {
                        if (oldData[index]?.description == newData[index]?.description) {
                            // A comment that is the same, or null on one side and "" on the other,
                            // counts as unchanged.
                            if (oldData[index]?.comment == newData[index]?.comment
                                || compareEmptyComments(
                                    oldData[index], newData[index]
                                )
                            ) {
                                if (oldData[index]?.responseOptions == newData[index]?.responseOptions) {

                                    if (areLineItemIssuesSame(
                                            oldData[index]?.lineItemIssues,
                                            newData[index]?.lineItemIssues
                                        )
                                    ) {

                                        // `responseValue` is preferred and `response.value` is
                                        // used only when `responseValue` is null; an empty
                                        // `responseValue` does not fall back. For example, old
                                        // "Yes" against new "yes" passes, because
                                        // `isResponseValueEqual` lowercases both values.
                                        if (isResponseValueEqual(
                                                oldData[index]?.responseValue
                                                    ?: oldData[index]?.response?.value,
                                                newData[index]?.responseValue
                                                    ?: newData[index]?.response?.value
                                            )
                                        ) {
                                            // Only unsynced photo-type attachments are checked
                                            // here (see `isAttachmentSame`). Document and drawing
                                            // attachments, and synced ones, never make items
                                            // differ.
                                            if (isAttachmentSame(
                                                    oldData[index]?.attachments,
                                                    newData[index]?.attachments
                                                )
                                            ) {
                                                if (oldData[index]?.mandatory == newData[index]?.mandatory) {
                                                    // Last check: the response objects and who
                                                    // responded, through `compareResponseItemDto`.
                                                    if (compareResponseItemDto(
                                                            oldData,
                                                            index,
                                                            newData
                                                        )!!
                                                    ) {
                                                        result = true
                                                    } else {
                                                        return false
                                                    }

                                                } else {
                                                    return false
                                                }
                                            } else {
                                                return false
                                            }

                                        } else {
                                            return false
                                        }

                                    } else
                                        return false
                                } else {
                                    return false
                                }

                            } else {
                                return false
                            }

                        } else {
                            return false
                        }

                    } else {
                        return false
                    }

                }
            } catch (e: Exception) {
                return false
            }
        }
        return result
    }

    /**
     * Organizations are the same when their ids are the same; names are ignored.
     */
    private fun compareOrgDto(oldData: Organization?, newData: Organization?): Boolean {
        return (oldData?.id == newData?.id)

    }

    // returns true when at least one organization matches at the same position
    private fun compareOrgDtoArraylist(
        oldData: RealmList<Organization>?,
        newData: RealmList<Organization>?
    ): Boolean {
        // `oldData!!` throws when the old list is null. Positions match on the organization id and
        // the `isLocallyAdded` flag.
        val size: Int = oldData!!.size
        var result = false
        for (index in 0..size - 1) {
            if (oldData[index]?.id == newData!![index]?.id) {
                if (oldData[index]?.isLocallyAdded == newData[index]?.isLocallyAdded) {
                    result = true
                }
            }
        }
        return result
    }

    // returns true when both lists are empty or at least one photo matches at the same position
    private fun comparePhotosItem(
        oldData: RealmList<PhotosItem>?,
        newData: RealmList<PhotosItem>?
    ): Boolean {
        // Two non-null empty lists are the same. Otherwise positions are compared on the image
        // paths, the status, the user, the attachment id and the sync status. The timestamps are
        // compared through `toString()`, so two null timestamps both give "null" and count as
        // equal.
        return if ((oldData != null && oldData.isEmpty()) && (newData != null && newData.isEmpty())) {
            true
        } else {
            val size: Int = oldData?.size!!
            var result = false
            for (index in 0..size - 1) {
                if (oldData?.get(index)?.thumbnailImage == newData!![index]?.thumbnailImage) {
                    if (oldData?.get(index)?.fullImage == newData[index]?.fullImage) {
                        if (oldData?.get(index)?.issueStatus == newData[index]?.issueStatus) {
                            if (oldData?.get(index)?.capturedAt.toString() == newData[index]?.capturedAt.toString()) {
                                if (compareRespondedBy(oldData?.get(index)?.user, newData[index]?.user)) {
                                    if (oldData?.get(index)?.absolutePath == newData[index]?.absolutePath) {
                                        if (oldData?.get(index)?.attachmentId == newData[index]?.attachmentId) {
                                            if (oldData?.get(index)?.updatedAt.toString() == newData[index]?.updatedAt.toString()) {
                                                if (oldData?.get(index)?.syncStatus == newData[index]?.syncStatus) {
                                                    result = true
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            result
        }
    }

    /**
     * Users are the same when both the user ids and their organization ids match, so two null
     * users are also the same.
     */
    private fun compareRespondedBy(f: User2?, s: User2?): Boolean {
        return f?.id == s?.id && compareOrgDto(f?.organization, s?.organization)
    }

    private fun compareRespondedByDto(oldData: RespondedBy?, newData: RespondedBy?): Boolean {
        return (oldData?.id == newData?.id) &&
                compareOrgDto(oldData?.organization, newData?.organization)

    }

    /**
     * When both values are null or empty, the responses are equal whoever responded. For example,
     * old "" against new null gives true. Otherwise the values must be equal and the responders
     * must match by id and organization id: old "Yes" by one user against new "Yes" by another
     * gives false.
     */
    private fun compareResponseDto(oldData: Response?, newData: Response?): Boolean {
        if (TextUtils.isEmpty(oldData?.value) && TextUtils.isEmpty(newData?.value)) return true
        if (!((TextUtils.isEmpty(oldData?.value) && TextUtils.isEmpty(newData?.value)) || (oldData?.value == newData?.value))) return false
        if (!compareRespondedByDto(oldData?.respondedBy, newData?.respondedBy)) return false
        return true

    }

    private fun compareResponseGroupDto(oldData: RealmList<Group>?, index: Int, itemsIndex: Int, newData: RealmList<Group>?, type: String): Boolean? {
        when (type) {

            "response" -> {
                if (oldData?.get(index)?.items!![itemsIndex]?.response != null && newData?.get(index)?.items!![itemsIndex]?.response == null && TextUtils.isEmpty(oldData?.get(index)?.items!![itemsIndex]?.response?.value))
                    return true
                else if (oldData?.get(index)?.items!![itemsIndex]?.response != null && newData?.get(index)?.items!![itemsIndex]?.response != null) {
                    return if (oldData?.get(index)?.items!![itemsIndex]?.response != null)
                        compareResponseDto(
                            oldData?.get(index)?.items!![itemsIndex]?.response,
                            newData?.get(index)?.items!![itemsIndex]?.response
                        )
                    else false
                } else return oldData?.get(index)?.items!![itemsIndex]?.response == null && newData?.get(index)?.items!![itemsIndex]?.response == null
            }
            "respondedBy" -> {
                return if (oldData?.get(index)?.items!![itemsIndex]?.respondedBy != null && newData?.get(index)?.items!![itemsIndex]?.respondedBy != null) {
                    if (oldData?.get(index)?.items!![itemsIndex]?.respondedBy != null)
                        compareRespondedBy(
                            oldData?.get(index)?.items!![itemsIndex]?.respondedBy,
                            newData?.get(index)?.items!![itemsIndex]?.respondedBy
                        )
                    else false
                } else oldData?.get(index)?.items!![itemsIndex]?.respondedBy == null && newData?.get(index)?.items!![itemsIndex]?.respondedBy == null
            }
            "issue" -> {
                return if (oldData?.get(index)?.items!![itemsIndex]?.issue != null && newData?.get(index)?.items!![itemsIndex]?.issue != null) {
                    if (oldData?.get(index)?.items!![itemsIndex]?.issue != null)
                        compareIssues(
                            oldData?.get(index)?.items!![itemsIndex]?.issue,
                            newData?.get(index)?.items!![itemsIndex]?.issue
                        )
                    else false
                } else oldData?.get(index)?.items!![itemsIndex]?.issue == null && newData?.get(index)?.items!![itemsIndex]?.issue == null
            }
            else -> return false
        }


    }

    /**
     * Cases in order. An old response with an empty value and no new response gives true. Two
     * responses are compared with `compareResponseDto`. Two missing responses give true. Otherwise
     * exactly one side has a response, and `compareResponseDto` gives true only when both values
     * are empty. For example, no old response against a new response with value "" gives true,
     * while a new value "Yes" gives false.
     */
    private fun compareResponseItemDto(oldData: RealmList<Item>?, index: Int, newData: RealmList<Item>?): Boolean? {
        if (oldData!![index]?.response != null && newData!![index]?.response == null && TextUtils.isEmpty(oldData[index]?.response?.value)) return true
        else if (oldData[index]?.response != null && newData!![index]?.response != null) return if (oldData[index]?.response != null) compareResponseDto(oldData[index]?.response, newData[index]?.response) else false
        else if (oldData[index]?.response == null && newData!![index]?.response == null) return true
        else if (oldData[index]?.response != null && newData!![index]?.response != null) return false
        else return compareResponseDto(oldData[index]?.response, newData?.get(index)?.response)

    }

    /**
     * Template files are the same when both the id and the path match.
     */
    private fun compareTemplateFile(oldData: TemplateFile?, newData: TemplateFile?): Boolean {
        return (oldData?.id == newData?.id) &&
                (oldData?.path == newData?.path)
    }

    /**
     * This method counts the items in the list that have a response, starting from the given count
     *
     * @param items - List<Item>
     *
     * @return - Int
     */
    private fun getNumberOfLineItemsAnsweredInItemsList(
        items: List<Item>,
        count: Int
    ): Int {
        // Starts from `count` so the caller can keep a running total across the group lists and
        // the top-level list. For example, a count of 2 plus a text item answered "a", a signature
        // item with only a name and an item whose `response.value` is "Y" gives 4; the signature
        // counts only when it also has a signature.
        var counter = count
        for (item in items) {
            // The type check ignores case, so "SIGNATURE" and "signature" both take the signature
            // path.
            val response = if (item.type?.equals("signature", true) == true) {
                (item.responseValue ?: item.response?.value)?.let {
                    if (!TextUtils.isEmpty(it)) {
                        // The signature response is JSON in the form of `InspectionSignature`. A
                        // parse error, or running out of memory while parsing, leaves the item
                        // counted as unanswered.
                        val inspectionSignature = try {
                            GsonParser.getInstance().gson
                                .fromJson(it, InspectionSignature::class.java) as InspectionSignature?
                        } catch (exception: JsonSyntaxException) {
                            null
                        } catch (error: OutOfMemoryError) {
                            System.gc()
                            System.gc()
                            null
                        }
                        // a signature counts only when both the name and the signature are present
                        if (!inspectionSignature?.name.isNullOrEmpty() && !inspectionSignature?.signature.isNullOrEmpty()) {
                            it
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
            } else {
                // An empty or null `responseValue` falls back to `response.value`.
                if (item.responseValue.isNullOrEmpty()) item.response?.value else item.responseValue
            }
            // item has some response provided
            if (!response.isNullOrEmpty()) {
                counter += 1
            }
        }
        return counter
    }

    /**
     * Only attachments whose category is neither "document" nor "drawing" (ignoring case) and that
     * are not yet synced are compared. A null category passes this filter. They are keyed by
     * `documentAttachmentUIID`, or by `attachmentId` when that is null. When the old side has
     * none, the result is true whatever the new side holds. Otherwise the key lists must match in
     * order. For example, old pending keys [p1, p2] against new [p1] give false.
     */
    private fun isAttachmentSame(
        oldData: RealmList<LorleTia>?,
        newData: RealmList<LorleTia>?
    ): Boolean {
        val oldPhotoAttachmentMap =
            oldData?.filter { !it.category.equals("document", true) && !it.category.equals("drawing", true) }?.filter { it.syncStatus != SyncStatus.SYNCED.status }?.associateBy { it.documentAttachmentUIID ?: it.attachmentId }
                ?: emptyMap()

        val newPhotoAttachmentMap =
            newData?.filter { !it.category.equals("document", true) && !it.category.equals("drawing", true) }?.filter { it.syncStatus != SyncStatus.SYNCED.status }?.associateBy { it.documentAttachmentUIID ?: it.attachmentId }
                ?: emptyMap()

        // `associateBy` keeps the last attachment for a repeated key, and the key order is the
        // order in which each key first appeared.
        val oldIntegerList =
            oldPhotoAttachmentMap.keys.toList()

        val newIntegerList =
            newPhotoAttachmentMap.keys.toList()

        return if (oldPhotoAttachmentMap.keys.isNullOrEmpty()) true else oldIntegerList == newIntegerList
    }

    /**
     * This method is used to process the assignee
     *
     * @param oldData - ChecklistAssignee
     * @param newData - ChecklistAssignee
     *
     * @return - Boolean
     */
    private fun processAssigneeDataAndCompare(
        oldData: RealmList<ChecklistAssignee>?,
        newData: RealmList<ChecklistAssignee>?
    ): Boolean {
        // Works on an unmanaged copy, so the caller's list is not changed. When the old list has
        // more than one entry and the new list is not empty, the first old entry is removed and
        // the new first entry replaces the old second: old [a, b, c] against new [x] becomes [x,
        // c]. A single old entry is replaced when its id equals the new first entry's `nextId`. A
        // null new list always gives true. The final check compares the lists element by element.
        var oldAssignees = oldData?.let { RealmList<ChecklistAssignee>().apply { addAll(it) } }
        if (oldAssignees != null && oldAssignees.size > 1 && newData != null && newData.isNotEmpty()) {
            oldAssignees.removeAt(0)
            oldAssignees[0] = newData[0]
        } else if (oldAssignees != null && oldAssignees.size == 1 && newData != null && newData.isNotEmpty()) {
            if (oldAssignees[0]?.id == newData[0]?.nextId) oldAssignees[0] = newData[0]
        } else if (newData == null) {
            oldAssignees = null
        }
        return oldAssignees == newData
    }


    /**
     * Ids that contain "-" are passed through `CommonUtils.getNameUUIDFromBytesInLowerCase` before
     * comparing, and other ids are compared as they are. A null id stays null, so two null ids are
     * the same.
     */
    private fun isChecklistIdSame(first: String?, second: String?): Boolean {
        val firstChecklistId =
            if (first?.contains("-") == true) {
                CommonUtils.getNameUUIDFromBytesInLowerCase(first ?: "").toString()
            } else {
                first
            }
        val secondChecklistId =
            if (second?.contains("-") == true) {
                CommonUtils.getNameUUIDFromBytesInLowerCase(second ?: "").toString()
            } else {
                second
            }

        return firstChecklistId == secondChecklistId
    }

    /**
     * Null and empty count as the same answer. Otherwise the comparison ignores case through
     * root-locale lowercasing, so "Yes" equals "yes".
     */
    private fun isResponseValueEqual(oldItemResponseValue: String?, newItemResponseValue: String?): Boolean {

        // if response was empty and is still empty
        if (oldItemResponseValue.isNullOrEmpty() && newItemResponseValue.isNullOrEmpty()) return true

        // response has been updated
        return oldItemResponseValue?.lowercase(Locale.ROOT).equals(newItemResponseValue?.lowercase(Locale.ROOT), ignoreCase = false)
    }

    /**
     * This method is used to add attachment for start checklist
     *
     * @param attachment - InspectionDocAttachmentData
     */
    fun addDocumentAttachment(attachment: InspectionDocAttachmentData) {
        // The container is created on first use, so calls made after the builders reset
        // `attachments` add to a fresh object.
        if (this.attachments == null) {
            this.attachments = AttachmentDataForStartInspection()
        }
        this.attachments?.addDocAttachmentDataForStart(attachment)
    }

    /**
     * Works like `addDocumentAttachment`, creating the container on first use, but records the
     * entry as issue data.
     */
    fun addIssue(issue: IssueDataForStart) {
        if (this.attachments == null) {
            this.attachments = AttachmentDataForStartInspection()
        }
        this.attachments?.addIssueDataForStart(issue)
    }

    /**
     * Null and empty are the same for the description, `diffData` and `dueDate`, and a null
     * assignment list is the same as an empty one. Status is compared ignoring case. Items and
     * groups go through `compareItemDtos` and `compareGroupDtos`, and the area through its id.
     * Timestamps, creator, organization, project, sync and queue state, and permissions are not
     * part of the comparison.
     */
    override fun equals(other: Any?): Boolean {
         val result = other is Checklist &&
                isChecklistShared == other.isChecklistShared &&
                this.isChecklistIdSame(this.id, other.id) == true &&
                this.compareTemplateFile(this.baseTemplateFile, other.baseTemplateFile) &&
                checklistDescription.orEmpty() == other.checklistDescription.orEmpty() &&
                 checklistStatus.equals(other.checklistStatus, ignoreCase = true) &&
                 checklistTitle == other.checklistTitle &&
                 (dueDate == other.dueDate || (TextUtils.isEmpty(dueDate) && TextUtils.isEmpty(other.dueDate))) &&
                 formData == other.formData &&
                 isChecklistReadOnly == other.isChecklistReadOnly &&
                 this.compareItemDtos(items, other.items) == true &&
                this.compareGroupDtos(groups, other.groups) == true &&
                isChecklistReadOnly == other.isChecklistReadOnly &&
                (assignments ?: RealmList<ChecklistAssignee>()) == (other.assignments ?: RealmList<ChecklistAssignee>()) &&
                 diffData.orEmpty() == other.diffData.orEmpty() &&
                this.compareArea(area, other.area)
        return result
    }

    override fun hashCode(): Int {
        // Depends only on `id`, with 0 for a null id.
        return id?.hashCode() ?: 0
    }

    /**
     * When the old checklist has no `diffData`, the result is true whatever else differs.
     * Otherwise the header fields, the creation time (as text), the assignments (see
     * `processAssigneeDataAndCompare`) and the area must all match, and `reqData` must equal the
     * old checklist's `diffData`. The creator check compares this instance's `createdBy` with the
     * new checklist's.
     */
    fun equalsForPDF(oldChecklist: Checklist?, newChecklist: Checklist?, reqData: String?): Boolean {
        val isThereAnyUpdateOnChecklist = ((oldChecklist?.isChecklistShared == newChecklist?.isChecklistShared &&
                oldChecklist?.id == newChecklist?.id &&
                (oldChecklist?.checklistDescription ?: "") == (newChecklist?.checklistDescription ?: "")
                && oldChecklist?.checklistStatus.equals(newChecklist?.checklistStatus, ignoreCase = true) &&
                oldChecklist?.checklistNumber == newChecklist?.checklistNumber)
                && oldChecklist?.checklistTitle == newChecklist?.checklistTitle &&
                oldChecklist?.dueDate == newChecklist?.dueDate &&
                oldChecklist?.createdAt.toString() == newChecklist?.createdAt.toString()
                && this.compareCreatedByDto(createdBy, newChecklist?.createdBy)
                && this.processAssigneeDataAndCompare(oldChecklist?.assignments, newChecklist?.assignments)
                && this.compareArea(
            oldChecklist?.area,
            newChecklist?.area
        )) && reqData == oldChecklist?.diffData
        if (oldChecklist?.diffData.isNullOrEmpty()) return true
        return isThereAnyUpdateOnChecklist
    }

    /**
     * Returns a new list holding the same Item instances. Grouped items come first, in group
     * order, followed by the top-level items.
     */
    fun getAllItems(): List<Item> {
        val allItems = ArrayList<Item>()
        groups?.forEach { group ->
            group.items?.forEach { allItems.add(it) }
        }
        items?.forEach { allItems.add(it) }
        return allItems
    }

    /**
     * Counts every item in every group plus the top-level items, and uses integer division, so the
     * percentage is rounded down. For example, 2 answered out of 7 gives 200 / 7 = 28, returned as
     * "28". With no items the result is "0", which avoids dividing by zero.
     */
    fun getInspectionPercentCompleted(): String {
        var totalCount = 0
        var answeredCount = 0
        val checklistGroups = groups
        if (checklistGroups != null && checklistGroups.isNotEmpty()) {
            for (group in checklistGroups) {
                val groupItems = group.items
                if (groupItems != null && groupItems.isNotEmpty()) {
                    totalCount += groupItems.size
                    answeredCount = getNumberOfLineItemsAnsweredInItemsList(groupItems, answeredCount)
                }
            }
        }
        val checklistItems = items
        if (checklistItems != null && checklistItems.isNotEmpty()) {
            totalCount += checklistItems.size
            answeredCount = getNumberOfLineItemsAnsweredInItemsList(checklistItems, answeredCount)
        }
        if (totalCount != 0) {
            return (answeredCount * 100 / totalCount).toString()
        }
        return "0"
    }

    /**
     * Searches the top-level items first and then the groups in order, returning the first item
     * whose id matches. The result is null when no item matches, and a null `itemId` matches an
     * item whose id is null.
     */
    fun getItem(itemId: String?): Item? {
        val checklistItems = items
        if (checklistItems != null && checklistItems.isNotEmpty()) {
            for (item in checklistItems) {
                if (item.id == itemId) {
                    return item
                }
            }
        }
        val checklistGroups = groups
        if (checklistGroups != null && checklistGroups.isNotEmpty()) {
            for (group in checklistGroups) {
                group.items?.forEach { item ->
                    if (item.id == itemId) {
                        return item
                    }
                }
            }
        }
        return null
    }

    /**
     * True when `formData` is non-empty, when the base template file has a path, or when
     * `isPdfForm` is true.
     */
    fun hasPDFProperties(): Boolean {
        return if (formData?.isNotEmpty() == true) true
        else baseTemplateFile?.path != null || isPdfForm == true
    }

    /**
     * True when the id or the checklist number contains "-", or when the `newChecklist` flag is
     * set.
     */
    fun isNewChecklist(): Boolean {
        return (id?.contains("-") == true || checklistNumber?.contains("-") == true || newChecklist == true)
    }

    /**
     * Stricter than `hasPDFProperties`: `formData` must contain non-whitespace, the base template
     * file is checked by its id rather than its path, and `isPdfForm` is not considered.
     */
    fun isPDFInspection(): Boolean {
        return formData?.isNotBlank() == true || baseTemplateFile?.id?.isNotBlank() == true
    }

    fun updateNewChecklistAsSynced() {
        newChecklist = false
    }

    /**
     *
     * Request Builder starts here....
     */
    class StartChecklistRequestBuilder(val issuesRepository: IssuesRepository) {
        companion object {
            const val ISSUE = "ISSUE"
            const val COMMENT = "COMMENT"
            const val TITLE = "TITLE"
            const val STATUS = "STATUS"
            const val PDF_EDIT = "PDF_EDIT"
        }

        /**
         * This method is used to get assignee object
         *
         * @param checklist
         *
         * @return ChecklistAssignee?
         */
        private fun getAssigneeObject(
            checklist: Checklist)
                : ChecklistAssignee? {
            // Sorts `assignments` in place by id, with null ids first, and stores the sorted list
            // back before taking the first entry. A user assignee is preferred when it has a user
            // id; otherwise an organization assignee is used, then a removal marker when
            // `hasAssignmentRemoved` is set, and null otherwise. Only ids, names and project
            // fields are copied into the new objects.
            val assignees = checklist.assignments
            if (assignees.isNullOrEmpty()) return null
            if (assignees.size > 1) {
                assignees.sortBy { it?.id }
            }
            val assignee = assignees[0]
            checklist.assignments = assignees
            return if (assignee?.user?.id?.isNotEmpty() == true) {
                val userObj = ChecklistAssigneeUser()
                userObj.id = assignee?.user?.id.orEmpty()
                userObj.name = assignee?.user?.name
                userObj.firstName = assignee?.user?.firstName
                userObj.lastName = assignee?.user?.lastName

                if (assignee?.user?.organization != null) {
                    // An organization without an id is sent with "" as its id.
                    val getOrgId = assignee?.user?.organization?.id ?: ""

                    val organization = ChecklistAssigneeOrganization(
                        getOrgId,
                        assignee?.user?.organization?.tradingName,
                        assignee?.user?.organization?.organizationName
                    )
                    userObj.organization = organization
                }
                ChecklistAssignee(id = assignee.id, note = assignee.note, project = InspectionProject(projectId = assignee.project?.projectId,
                    projectName = assignee.project?.projectName, projectShortName = assignee.project?.projectShortName), user = userObj)
            } else {
                if (assignee?.organization?.id?.isNotEmpty() == true) {
                    val organization = ChecklistAssigneeOrganization(
                        assignee.organization?.id ?: "",
                        assignee.organization?.tradingName,
                        assignee.organization?.organizationName
                    )

                    ChecklistAssignee(id = assignee.id, note = assignee.note, project = InspectionProject(projectId = assignee.project?.projectId,
                        projectName = assignee.project?.projectName, projectShortName = assignee.project?.projectShortName), organization = organization)
                } else if (assignee?.hasAssignmentRemoved == true) {
                    ChecklistAssignee(hasAssignmentRemoved = true)
                } else {
                    null
                }

            }
        }

        /**
         * This method is used to get checklist metadata content
         *
         * @param checklist
         * @param request
         * @param appVersion
         *
         * @return CheckListTemplateClientMetaData
         */
        private fun getChecklistTemplateClientMetaData(
            checklist: Checklist,
            request: ChecklistQueueRequest,
            appVersion: String
        ): CheckListTemplateClientMetaData {
            // Sets the client to "Android", uses the queue request's creation time, and sends the
            // app version with its build part removed.
            val clientMetaData = CheckListTemplateClientMetaData()
            clientMetaData.client = "Android"
            clientMetaData.commandCreated = request.createdAt
            clientMetaData.version = removeBuildNumberFromVersion(appVersion)
            return clientMetaData
        }

        /**
         * This method is used to remove build number from app version
         *
         * @param appVersion
         *
         * @return getCorrectFormatOfAppVersion
         */
        private fun removeBuildNumberFromVersion(appVersion: String): String {
            // Removes everything from the first "BUILD" onwards, matching case: "1.2.3BUILD45"
            // becomes "1.2.3", and "1.2.3-BUILD45" becomes "1.2.3-". A version without "BUILD" is
            // returned unchanged.
            var getCorrectFormatOfAppVersion = appVersion
            if (appVersion.contains("BUILD")) {
                val indexOfBuVersion = appVersion.indexOf("BUILD")
                getCorrectFormatOfAppVersion = appVersion.removeRange(indexOfBuVersion, appVersion.length)
            }
            return getCorrectFormatOfAppVersion
        }

        /**
         * This method is used to remove unwanted properties
         *
         */
        private fun removeUnwantedProperties(
            checklist: Checklist?
        ) {

            // Clears fields that the start request must not carry. The creator keeps only its id
            // plus the first and last name taken from `metadata.createdBy`. That metadata is read
            // before `updateChecklistWithTemplateDetails` replaces it, so the names come from
            // whatever metadata the checklist already held.
            checklist?.categoryName = null
            checklist?.organization?.isLocallyAdded = null
            checklist?.timesStamp = null
            checklist?.metadata?.createdBy?.organization?.isLocallyAdded = null
            checklist?.tempChecklistId = null
            checklist?.attachmentCount = null
            checklist?.createdBy?.organization = null
            checklist?.createdBy?.name = null
            checklist?.createdBy?.firstName = checklist?.metadata?.createdBy?.firstName
            checklist?.createdBy?.lastName = checklist?.metadata?.createdBy?.lastName
            checklist?.permissions = null
            checklist?.updatedAt = null
        }

        /**
         * This method is used to update checklist with template details
         *
         * @param template
         * @param templateStartRequest
         * @param checklist
         */
        private fun updateChecklistWithTemplateDetails(
            template: ChecklistTemplate?,
            templateStartRequest: ChecklistTemplateRequestForStart?,
            checklist: Checklist
        ) {

            // With a null template nothing changes, and the template, category, metadata and
            // description keep their current values.
            template?.let {
                checklist.version = it.version
                checklist.template = TemplateDataForStartInspection().apply {
                    this.templateId = it.id.orEmpty()
                    this.templateTitle = it.title.orEmpty()
                }

                checklist.category = templateStartRequest?.category

                checklist.metadata = templateStartRequest?.metadata

                checklist.isPublished = it.isPublished

                checklist.isPdfForm = it.isPdfForm

                checklist.baseTemplateFile = it.baseTemplateFile

                checklist.sourceTemplateFile = it.sourceTemplateFile

                // The description is taken from the template start request and replaces any
                // description the checklist already had.
                checklist.checklistDescription = templateStartRequest?.templateDescription
            }
        }

        /**
         * This method is used to update line item comment
         *
         * @param item
         */
        private fun updateComment(item: Item) {
            // An empty or null comment clears both `comment` and `note`; a non-empty comment
            // leaves both untouched.
            if (!item.comment.isNullOrEmpty()) {
            } else {
                item.comment = null
                item.note = null
            }
        }

        /**
         * This method is called to update line item description
         *
         * @param item - item object from checklist
         */
        private fun updateDescription(item: Item) {
            // Turns an empty description into null.
            if (item.description.isNullOrEmpty()) {
                item.description = null
            }
        }

        /**
         * This method is used to update groups
         *
         * @param checklist Checklist
         */
        private fun updateGroups(
            checklist: Checklist
        ) {
            // Runs the same per-item steps as `updateItems`, except that grouped items keep their
            // `responseValue` unless they are signature items. Attachments are collected after
            // `updateItemFields`, so attachment lists that were locked or empty have already been
            // set to null.
            checklist.groups?.let { groups ->
                groups.forEach { group ->
                    group.items?.let { groupItemsList ->
                        groupItemsList.forEach { groupItem ->
                            updateItemFields(checklist, groupItem)
                            if (groupItem.type == "SIGNATURE" || groupItem.type == "signature") {
                                groupItem.responseValue = null
                            }
                            updateDocAttachments(checklist, groupItem)
                        }
                    }
                }
            }

        }

        /**
         * This method is used to update issue details
         *
         * @param checklist
         * @param item
         */
        private fun updateIssue(checklist: Checklist, item: Item) {
            // Clears the single `issue` and turns each line-item issue into an `IssueDataForStart`
            // tied to the item's id. Issue custom fields not in the family ids for the issue type
            // are cleared. This must run before `updateItemFields` sets `lineItemIssues` to null,
            // or the issues would be lost.
            item.issue = null
            item.lineItemIssues?.issues?.let {
                it.forEach { currentIssue ->
                    val issueDataForStart = IssueDataForStart()
                    issueDataForStart.setNewIssue(currentIssue.isNewIssue)
                    issueDataForStart.id = item.id
                    val issueTypeId = currentIssue.issueTypeId
                    val familyIdList: List<String>? =
                        this.issuesRepository.getFamilyIdsForIssueType(issueTypeId)
                    currentIssue.clearUnusedCustomEmptyCustomFields(familyIdList)
                    issueDataForStart.issue = currentIssue
                    checklist.addIssue(issueDataForStart)
                }

            }
        }

        /**
         * This method is used to update the line item
         *
         * @param checklist
         * @param item
         */
        private fun updateItemFields(checklist: Checklist, item: Item) {
            // A locked item loses its response, issues, attachments and comment, and no issues are
            // queued for it. An unlocked item has its issues queued before `lineItemIssues` is
            // cleared below.
            item.photoUrl = null
            updateDescription(item)
            updateComment(item)

            if (item.locked == true) {
                item.response = null
                item.responseValue = null
                item.respondedBy = null
                item.respondedAt = null
                item.lineItemIssues = null
                item.attachments = null
                item.comment = null
            } else {
                updateIssue(checklist, item)
            }
            // An empty attachment list becomes null, so that `updateDocAttachments` skips it.
            if (item.attachments != null) {
                if (item.attachments?.isEmpty()!!) {
                    item.attachments = null
                }
            }
            item.canEdit = null
            item.lineItemIssues = null
            item.photoSyncStatus = null
            item.range = null
            item.permissions = null
        }


        /**
         * This method is used to update items
         *
         * @param checklist Checklist
         */
        private fun updateItems(checklist: Checklist) {
            // `responseValue` is always set to null for top-level items. Their answer therefore
            // travels only in `response`.
            checklist.items?.let { items ->
                items.forEach {
                    updateItemFields(checklist, it)
                    if (it.type == "SIGNATURE" || it.type == "signature") {
                        it.responseValue = null
                    }
                    // `updateItemFields` has already cleared locked items; this block clears the
                    // same fields once more.
                    if (it.locked == true) {
                        it.response = null
                        it.responseValue = null
                        it.respondedBy = null
                        it.respondedAt = null
                        it.lineItemIssues = null
                        it.attachments = null
                        it.comment = null
                    }
                    updateDocAttachments(checklist, it)
                    it.canEdit = null
                    it.permissions = null
                    it.photoSyncStatus = null
                    it.range = null
                    it.responseValue = null
                    it.lineItemIssues = null
                }
            }
        }

        /**
         * This method is used to update response value
         *
         * @param item
         */
        private fun updateResponseValue(item: Item) {
            if (TextUtils.isEmpty(item.responseValue)) {
                item.responseValue = null
            }
        }

        /**
         * This method is used to verify and nullify attachments
         *
         * @param checklist Checklist
         */
        private fun verifyAndNullifyAttachments(checklist: Checklist) {
            // Drops the attachment container when it holds neither document attachments nor
            // issues, according to `hasAnyAttachments`.
            val checklistAttachmentData = checklist.attachments

            // remove attachment obj, if there are no attachments in the checklist
            if (checklistAttachmentData == null || !checklistAttachmentData.hasAnyAttachments())
                checklist.attachments = null

        }


        /**
         * This method is used to construct start checklist request
         *
         * @param template - ChecklistTemplate
         * @param templateStartRequest - ChecklistTemplateRequestForStart
         * @param checklist - Checklist
         * @param request - ChecklistQueueRequest
         * @param area - StartChecklistArea
         * @param appVersion - String
         *
         * @return Checklist
         */
        fun constructStartChecklistRequest(
            template: ChecklistTemplate?,
            templateStartRequest: ChecklistTemplateRequestForStart?,
            checklist: Checklist,
            request: ChecklistQueueRequest?,
            area: StartChecklistArea?,
            appVersion: String,
        ): Checklist {


            // The order matters. Local fields are removed before the template details set the
            // metadata. `attachments` is reset before the items and groups add document and issue
            // entries to it. The container is checked for emptiness only after every entry has
            // been added. `request!!` throws when no queue request is given.
            checklist.startChecklistArea = area

            //remove local properties
            removeUnwantedProperties(checklist)

            // change to api call
            checklist.isAPICall = true

            //Initialized here so that checklist will not have nullify attachments
            checklist.attachments = AttachmentDataForStartInspection()

            checklist.clientMetadata = getChecklistTemplateClientMetaData(checklist, request!!, appVersion)

            updateChecklistWithTemplateDetails(
                template,
                templateStartRequest,
                checklist
            )

            updateItems(
                checklist
            )

            updateGroups(
                checklist
            )

            // add assignee obj to the checklist
            if (checklist.assignments != null) {
                // The list is turned into a single assignee; the list itself is then set to null
                // because only `assignment` is sent.
                checklist.assignment = getAssigneeObject(checklist)
            }
            //nullify the list not required in backend request
            checklist.assignments = null

            // Runs after the items, groups and assignee have been processed, so every attachment
            // and issue has already been added.
            verifyAndNullifyAttachments(checklist)

            // move the status comment into the checklist comment
            if (checklist.statusComment != null) {
                // The status comment text becomes the top-level comment, and the wrapper object is
                // cleared.
                checklist.comment = checklist.statusComment?.comment
                checklist.statusComment = null
            }


            return checklist
        }

        /**
         * This method is used to update doc attachment
         *
         * @param checklist
         * @param item
         */
        fun updateDocAttachments(checklist: Checklist, item: Item) {
            // Only attachments with a non-empty `documentId` are collected, and never for locked
            // items. The comment falls back from `documentAttachmentComments` to `comments` and
            // then to "". The entry takes `documentAttachmentUIID` as its id and the line item's
            // id as its `itemId`.
            if (!item.attachments.isNullOrEmpty() && item.locked != true) {
                item.attachments?.forEach { itemAttachment ->
                    if (!itemAttachment.documentId.isNullOrEmpty()) {
                        val item1 = InspectionDocAttachmentData()
                        item1.document = InspectionDocAttachmentMetadata()
                        item1.document?.documentId = itemAttachment.documentId
                        item1.document?.comments =
                            itemAttachment.documentAttachmentComments ?: itemAttachment.comments
                                ?: ""
                        item1.document?.fileName = itemAttachment.filename ?: ""
                        item1.id = itemAttachment.documentAttachmentUIID
                        item1.itemId = item.id
                        checklist.addDocumentAttachment(item1)
                    }
                }
            }
        }
    }

    /**
     *
     * Edit CR Builder starts here....
     */
    class EditChecklistRequestBuilder(val syncedIssueIds: HashSet<String>,
                                      val issuesRepository: IssuesRepository) {
        companion object {
            const val ISSUE = "ISSUE"
            const val COMMENT = "COMMENT"
            const val TITLE = "TITLE"
            const val STATUS = "STATUS"
            const val PDF_EDIT = "PDF_EDIT"
        }


        /**
         * This method is used to update line item comment
         *
         * @param item
         * @param currentItem
         */
        private fun updateComment(item: Item, currentItem: Item) {
            // A comment equal to the stored one is cleared together with `note`, so only a changed
            // comment is sent.
            if (item.comment == currentItem.comment) {
                item.comment = null
                item.note = null
            }
        }

        /**
         * This method is called to update line item description
         *
         * @param item - item object from checklist
         *
         * @param currentItem - item object from updated checklist
         */
        private fun updateDescription(item: Item, currentItem: Item) {
            // Always clears the description, so an edit request never carries item descriptions.
            item.description = null
        }


        /**
         * This method is used to update due date
         *
         * @param checklist - Checklist object with added/modified attributes
         * @param checklistFromDB Checklist object from db
         */
        private fun updateDueDate(checklist: Checklist, checklistFromDB: Checklist) {
            // A due date equal to the stored one is cleared, so only a changed date is sent.
            if (checklist.dueDate == checklistFromDB.dueDate) {
                checklist.dueDate = null
            }
        }

        /**
         * This method is used to update the form data (PDF forms)
         *
         * @param checklist Checklist
         * @param checklistFromDB Checklist
         */
        private fun updateFormData(checklist: Checklist, checklistFromDB: Checklist) {
            // Non-empty `diffData` replaces `formData`; otherwise `formData` keeps its current
            // value. This also sets `isPdfForm` on the stored checklist passed in, then clears
            // `diffData` so it is not sent.
            if (!checklist.diffData.isNullOrEmpty())
                checklist.formData = checklist.diffData
            else {}//No change
            checklistFromDB.isPdfForm = checklist.hasPDFProperties()
            checklist.diffData = null

        }

        /**
         * This method is used to update groups
         *
         * @param checklist Checklist
         * @param currentChecklist Checklist
         */
        private fun updateGroups(
            checklist: Checklist,
            currentChecklist: Checklist
        ) {
            // Each grouped item is looked up in the stored checklist by group id and item id. An
            // unchanged item or a locked item is dropped. An item that differs only in its issues
            // has its issues queued and is then dropped. Any other changed item goes through
            // field-by-field trimming. Items not found in the stored checklist are kept as they
            // are, and signature items always lose `responseValue`.
            checklist.groups?.let { groups ->
                val groupsToRemove = mutableListOf<Group>()
                groups.forEach { group ->
                    group.items?.let { groupItemsList ->
                        val groupItemsToBeRemoved = mutableListOf<Item>()
                        groupItemsList.forEach { groupItem ->
                            currentChecklist.getItemInChecklist(group.id, groupItem.id)?.let {
                                if (groupItem != it && groupItem.locked != true) {
                                    if (!groupItem.isItemsAreSameExceptIssues(it)) {
                                        updateItemFields(
                                            checklist,
                                            groupItem, it
                                        )
                                    } else {
                                        updateIssue(checklist, groupItem)
                                        groupItemsToBeRemoved.add(groupItem)
                                    }
                                } else {
                                    groupItemsToBeRemoved.add(groupItem)
                                }
                            }

                            if (groupItem.type == "SIGNATURE" || groupItem.type == "signature") {
                                groupItem.responseValue = null
                            }
                        }
                        // Removed after the loop so the list is not changed while it is being
                        // iterated. A group left with no items is dropped, and a groups list left
                        // empty becomes null.
                        group.items?.removeAll(groupItemsToBeRemoved.toList())
                        //If the group has response it won't be removed
                        if (group.items?.isEmpty() == true) groupsToRemove.add(group)
                    }
                }
                checklist.groups?.removeAll(groupsToRemove.toList())
            }
            if (checklist.groups?.isEmpty() == true) checklist.groups = null
        }

        /**
         * This method is used to update issue details
         *
         * @param checklist
         * @param item
         */
        private fun updateIssue(checklist: Checklist, item: Item) {
            // An issue is sent as new only when it is flagged new and its `issueId` is not among
            // the synced ids. For example, a new-flagged issue whose id is already synced is sent
            // as an update. Unlike the start builder, this keeps `item.issue` and
            // `lineItemIssues`.
            item.lineItemIssues?.issues?.let {
                it.forEach { currentIssue ->
                    val issueDataForStart = IssueDataForStart()
                    issueDataForStart.setNewIssue(if (currentIssue.isNewIssue == true) !syncedIssueIds.contains(currentIssue.issueId) else false)
                    val issueTypeId = currentIssue.issueTypeId
                    val familyIdList: List<String>? =
                        this.issuesRepository.getFamilyIdsForIssueType(issueTypeId)
                    currentIssue.clearUnusedCustomEmptyCustomFields(familyIdList)
                    issueDataForStart.id = item.id
                    issueDataForStart.issue = currentIssue
                    checklist.addIssue(issueDataForStart)
                }

            }
        }

        /**
         * This method is used to update the line item
         *
         * @param checklist
         * @param newLineItem
         * @param lineItemFromDb
         */
        private fun updateItemFields(
            checklist: Checklist,
            newLineItem: Item,
            lineItemFromDb: Item
        ) {
            // The description and the mandatory flag are always cleared. The issues and document
            // attachments are then queued, and the comment and response are trimmed against the
            // stored item. The callers pass only unlocked items, which is why there is no lock
            // check here.
            newLineItem.photoUrl = null
            newLineItem.description = null
            newLineItem.mandatory = null
            updateIssue(checklist, newLineItem)
            updateDescription(newLineItem, lineItemFromDb)
            updateDocAttachments(checklist, newLineItem)
            updateComment(newLineItem, lineItemFromDb)
            updateResponseValue(newLineItem, lineItemFromDb)

        }

        /**
         * This method helps to update doc attachment
         *
         * @param checklist Checklist
         * @param item Item
         */
        fun updateDocAttachments(checklist: Checklist, item: Item) {
            // Collects entries in the same way as the start builder's `updateDocAttachments`, but
            // does not check whether the item is locked, because its only caller passes unlocked
            // items.
            item.attachments?.let { itemAttachments ->
                if (itemAttachments.isNotEmpty()) {
                    itemAttachments.forEach { itemAttachment ->
                        if (!itemAttachment.documentId.isNullOrEmpty()) {
                            val item1 = InspectionDocAttachmentData()
                            item1.document = InspectionDocAttachmentMetadata()
                            item1.document?.documentId = itemAttachment.documentId
                            item1.document?.comments = itemAttachment.documentAttachmentComments ?: itemAttachment.comments ?: ""
                            item1.document?.fileName = itemAttachment.filename ?: ""
                            item1.id = itemAttachment.documentAttachmentUIID
                            item1.itemId = item.id
                            checklist.addDocumentAttachment(item1)
                        }
                    }

                }
            }
        }

        /**
         * This method is used to update items
         *
         * @param checklist Checklist
         * @param currentChecklist Checklist
         */
        private fun updateItems(checklist: Checklist, currentChecklist: Checklist) {
            // The `null as String?` cast selects the id-based overload, which searches only the
            // stored checklist's top-level items. The rules for keeping, trimming or dropping an
            // item are the same as in `updateGroups`.
            checklist.items?.let { items ->
                val checklistItemsToBeRemoved = mutableListOf<Item>()
                items.forEach {
                    currentChecklist.getItemInChecklist(null as String?, it.id)?.let { lineItemFromDB ->
                        // checks if the line item is equal to the one from db means no changes are made to line items, so there is no need to add them
                        if (it != lineItemFromDB && it.locked != true) {
                            if (!it.isItemsAreSameExceptIssues(lineItemFromDB)) {
                                updateItemFields(checklist, it, lineItemFromDB)
                            } else {
                                updateIssue(checklist, it)
                                checklistItemsToBeRemoved.add(it)
                            }
                        } else {
                            checklistItemsToBeRemoved.add(it)
                        }
                    }
                    if (it.type == "SIGNATURE" || it.type == "signature") {
                        it.responseValue = null
                    }
                }
                // Matched items are removed after the loop, and an items list left empty becomes
                // null.
                checklist.items?.removeAll(checklistItemsToBeRemoved.toList())
            }
            if (checklist.items?.isEmpty() == true) checklist.items = null
        }

        /**
         * This method is used to update response value
         *
         * @param item
         * @param lineItemFromDb
         */
        private fun updateResponseValue(item: Item, lineItemFromDb: Item?) {
            // A non-null value equal to the stored one drops both `response` and `responseValue`;
            // stored "Yes" against edited "Yes" sends neither. An empty or null value, including
            // one that was empty before, is sent as a `Response` whose value is "", and the
            // `Response` is created first when it is missing.
            if (item.response?.value != null && item.response?.value == lineItemFromDb?.response?.value) {
                item.response = null
                item.responseValue = null
            } else {
                if (TextUtils.isEmpty(item.response?.value)) {
                    if (item.response == null) item.response = Response()
                    item.response?.value = ""
                }

            }
        }


        /**
         * This method is used to update the checklist status (editable)
         *
         * @param checklist Checklist
         * @param checklistFromDB Checklist
         */
        private fun updateStatus(checklist: Checklist, checklistFromDB: Checklist) {
            // checks if the status is equal to the one from db means no changes are made to checklist status, so there is no need to add them
            if (checklist.checklistStatus == checklistFromDB.checklistStatus) {
                // Clearing the status leaves it out of the request when it has not changed.
                checklist.checklistStatus = null
            } else {} // Status is different
        }

        /**
         * This method is used to update checklist title (editable)
         *
         * @param checklist Checklist
         * @param checklistFromDB Checklist
         */
        private fun updateTitle(checklist: Checklist, checklistFromDB: Checklist) {
            // checks if title is equal to the one from db means no changes are made to checklist title, so there is no need to add them
            if (checklist.checklistTitle == checklistFromDB.checklistTitle) {
                // Clearing the title leaves it out of the request when it has not changed.
                checklist.checklistTitle = null
            } else {}
        }

        /**
         * This method verifies and nullify attachments to avoid errors for backend
         * if there are no attachments to be added then we will send it as null
         *
         * @param checklist Checklist
         *
         */
        private fun verifyAndNullifyAttachments(checklist: Checklist) {
            // Works like the start builder's check and runs after every item and group has been
            // processed.
            val checklistAttachmentData = checklist.attachments

            //verify if there are any attachments, and if there are not any then set the obj to null
            if (checklistAttachmentData == null || !checklistAttachmentData.hasAnyAttachments()) {
                checklist.attachments = null
            }
        }


        /**
         * This method is used to construct edit checklist request
         *
         * @param newChecklist Checklist
         * @param checklistFromDB Checklist
         * @param queueRequestForEdit ChecklistQueueRequest
         *
         * @return Checklist?
         */
        fun constructEditChecklistRequest(
            newChecklist: Checklist,
            checklistFromDB: Checklist?,
            queueRequestForEdit: ChecklistQueueRequest? = null,
        ): Checklist? {
            // With no stored checklist, the new checklist is returned unchanged. Otherwise
            // `attachments` is reset before the item and group passes add entries to it, and
            // emptiness is checked only afterwards. Server-managed fields are then cleared, and
            // the queue request's assignment replaces `assignment` only when it is present.
            if (checklistFromDB != null) {
                newChecklist.attachments = AttachmentDataForStartInspection()
                updateTitle(newChecklist, checklistFromDB,)
                updateStatus(newChecklist, checklistFromDB)
                updateFormData(newChecklist, checklistFromDB)
                updateItems(
                    newChecklist,
                    checklistFromDB
                )

                updateGroups(
                    newChecklist,
                    checklistFromDB
                )
                updateDueDate(newChecklist, checklistFromDB)
                verifyAndNullifyAttachments(newChecklist)
                newChecklist.attachmentCount = null
                newChecklist.baseTemplateFile = null
                newChecklist.clientMetadata = null
                newChecklist.createdAt = null
                newChecklist.createdBy = null
                newChecklist.updatedAt = null
                newChecklist.updatedBy = null
                newChecklist.organization = null
                newChecklist.project = null
                if (queueRequestForEdit?.assignment != null) {
                    newChecklist.assignment = queueRequestForEdit.assignment
                }
                newChecklist.assignments = null
                newChecklist.sourceTemplateFile = null
                newChecklist.templatedUrl = null
                newChecklist.checklistDescription = null
                newChecklist.permissions = null
                newChecklist.totalHpCount = null
                newChecklist.version = null


            }
            return newChecklist
        }

    }

    companion object {

        /** Transaction body: writes the checklist through realm, replacing the stored one. */
        fun saveChecklistToRealm(checklist: Checklist, realm: Realm) {
            // Must run inside a write transaction. The managed object that `copyToRealmOrUpdate`
            // returns is discarded.
            realm.copyToRealmOrUpdate(checklist)
        }

        /** Transaction body: the same lookup as [queryInspectionFromDb]. */
        @JvmStatic
        fun queryCheckListFromDbInTransaction(result: Ref.ObjectRef<in Checklist?>, realm: Realm, checklistId: String, txRealm: Realm) =
            queryInspectionFromDb(result, realm, checklistId, txRealm)

        /**
         * Transaction body: puts into [result] a copy (made by [realm]) of the checklist whose id is
         * [checklistId], or null when none is stored.
         */
        @JvmStatic
        fun queryInspectionFromDb(result: Ref.ObjectRef<in Checklist?>, realm: Realm, checklistId: String, txRealm: Realm) {
            // Ids are matched case-sensitively. `copyFromRealm` detaches the object and its
            // related objects, so the result can still be read after the transaction and the realm
            // are closed.
            result.element = txRealm.where(Checklist::class.java).equalTo("id", checklistId, Case.SENSITIVE)
                .findFirst()?.let { realm.copyFromRealm(it) }
        }

        /**
         * Returns a new unmanaged list holding the same strings, and null for a null input.
         */
        private fun getPermissionsRealmList(permissions: RealmList<String>?): RealmList<String>? {
            if (permissions == null) {
                return null
            }
            val permissionsRealmList = RealmList<String>()
            permissionsRealmList.addAll(permissions)
            return permissionsRealmList
        }


        // local method(have formData also), to check if checklist is PDF inspection
        private fun ChecklistRealmProxy?.hasPDFProperties(checklist: Checklist): Boolean {
            return if (this?.formData?.isNotEmpty() == true) true
            else checklist.baseTemplateFile?.path != null || checklist.isPdfForm == true
        }

        /**
         * Opens the default realm, reads a detached copy inside a transaction and always closes
         * the realm in `finally`. An exception leaves the result null, so a failed read looks the
         * same as a checklist that is not stored.
         */
        internal fun getInspectionFromDB(checklistId: String): Checklist? {
            var inspection: Checklist? = null
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction {
                    inspection = it.where(Checklist::class.java).equalTo("id", checklistId, Case.SENSITIVE).findFirst()?.let { checklist ->
                        realm.copyFromRealm(checklist)
                    }
                }
            } catch (exception: Exception) {
                exception.localizedMessage
            } finally {
                realm.refreshAndClose()
            }
            return inspection
        }

        /**
         * This method is used to get checklist from db
         *
         * @param checklistId
         */
        fun getCheckListFromDb(checklistId: String): Checklist? {
            // Behaves like `getInspectionFromDB`: the id is matched case-sensitively, the copy is
            // detached, an exception gives null and the realm is always closed.
            val realm = Realm.getDefaultInstance()
            var checklist: Checklist? = null
            try {
                realm.executeTransaction {
                    checklist = realm.where<Checklist>(Checklist::class.java).
                    equalTo("id", checklistId, Case.SENSITIVE).findFirst()?.let {
                        return@let it.let { it1 -> realm.copyFromRealm(it1) }
                    }

                }
            } catch (exception: Exception) {
                val ex = exception.localizedMessage
            } finally {
                realm.refreshAndClose()
            }
            return checklist
        }

        // Checklist#getChecklistCopyWithFormDataAndSignatureCR use coroutine and getChecklistCopyWithFormDataAndSignature not use coroutine.
        fun getChecklistCopyWithFormDataAndSignature(checkListId: String): Checklist? {
            // Blocks the calling thread while Realm is read.
            return getInspectionFromDB(checkListId)
        }

        // Checklist#getChecklistCopyWithFormDataAndSignatureCR use coroutine and getChecklistCopyWithFormDataAndSignature not use coroutine.
        suspend fun getChecklistCopyWithFormDataAndSignatureCR(checkListId: String): Checklist? = withContext(Dispatchers.IO) {
            // Runs the same read on `Dispatchers.IO`, so the caller can suspend instead of
            // blocking.
            getInspectionFromDB(checkListId)
        }

        /**
         * This method retrieves the checklist copy without form data and signature
         *
         * @param checklist
         * @param realm
         *
         * @return checklistCopy
         */
        fun getChecklistCopyWithoutFormDataAndSignature(
            realm: Realm,
            checklist: Checklist?
        ): Checklist {

            // An instance that is not a Realm proxy makes this null, so the returned checklist
            // then holds only default or null values. `formData`, `items`, `groups` and `diffData`
            // are never copied, and `items` keeps its default empty list.
            val realmProxyChecklist = checklist as? ChecklistRealmProxy

            // Simple fields are copied directly, and related objects are detached with
            // `copyFromRealm`. The call therefore needs `realm` to be open on the current thread.
            return Checklist().also {
                it.id = realmProxyChecklist?.id
                it.checklistNumber = realmProxyChecklist?.checklistNumber
                it.newChecklist = realmProxyChecklist?.newChecklist
                it.checklistTitle = realmProxyChecklist?.checklistTitle
                it.checklistStatus = realmProxyChecklist?.checklistStatus
                it.isChecklistShared = realmProxyChecklist?.isChecklistShared
                it.isChecklistReadOnly = realmProxyChecklist?.isChecklistReadOnly
                it.checklistDescription = realmProxyChecklist?.checklistDescription
                it.checklistPercentageCompleted = realmProxyChecklist?.checklistPercentageCompleted
                it.templatedUrl = realmProxyChecklist?.templatedUrl
                it.createdAt = realmProxyChecklist?.createdAt
                it.updatedAt = realmProxyChecklist?.updatedAt
                it.createdBy = realmProxyChecklist?.createdBy?.let { realm.copyFromRealm(it) }
                it.updatedBy = realmProxyChecklist?.updatedBy?.let { realm.copyFromRealm(it) }
                it.organization = realmProxyChecklist?.organization?.let { realm.copyFromRealm(it) }
                it.project = realmProxyChecklist?.project?.let { realm.copyFromRealm(it) }
                it.area = realmProxyChecklist?.area?.let { realm.copyFromRealm(it) }
                it.templateTitle = realmProxyChecklist?.templateTitle
                it.templateId = realmProxyChecklist?.templateId
                it.sourceTemplateFile = realmProxyChecklist?.sourceTemplateFile?.let { realm.copyFromRealm(it) }
                it.baseTemplateFile = realmProxyChecklist?.baseTemplateFile?.let { realm.copyFromRealm(it) }
                it.areaId = realmProxyChecklist?.areaId
                it.createdById = realmProxyChecklist?.createdById
                // A missing source gives -1 here, which matches the field's default.
                it.lastAccessedViaSearch = realmProxyChecklist?.lastAccessedViaSearch ?: -1
                it.queuRequestStatus = realmProxyChecklist?.queuRequestStatus
                it.syncStatus = realmProxyChecklist?.syncStatus
                it.errorMessage = realmProxyChecklist?.errorMessage
                it.originalChecklistAsJson = realmProxyChecklist?.originalChecklistAsJson
                it.selectedIssueType = realmProxyChecklist?.selectedIssueType
                it.startChecklistId = realmProxyChecklist?.startChecklistId
                it.attachments = realmProxyChecklist?.attachments?.let { realm.copyFromRealm(it) }
                it.canAssign = realmProxyChecklist?.canAssign
                it.canUnassign = realmProxyChecklist?.canUnassign
                it.dueDate = realmProxyChecklist?.dueDate
                it.permissions = getPermissionsRealmList(realmProxyChecklist?.permissions)
                it.checklistNewStatusEnabled = realmProxyChecklist?.checklistNewStatusEnabled
                // The member `hasPDFProperties` reads the stored `formData` through the proxy, so
                // a PDF checklist keeps `isPdfForm` set even though its form data is not copied.
                it.isPdfForm = realmProxyChecklist?.hasPDFProperties()
                it.checklistTemplateAttachmentCount = realmProxyChecklist?.checklistTemplateAttachmentCount ?: 0
                it.activityId = realmProxyChecklist?.activityId
            }
        }

        /**
         * Looks up the project by id, case-sensitively. When it is missing, a project built from
         * the template's id and names is inserted, and the lookup runs again. `insertOrUpdate`
         * needs a write transaction, so the caller must already be inside one. The result is a
         * detached copy.
         */
        fun getProject(project: ChecklistTemplateProject?, realm: Realm): InspectionProject? {
            var proj = realm.where(InspectionProject::class.java).equalTo("projectId", project?.projectId, (Case.SENSITIVE)).findFirst().let {
                it?.let { it1 -> realm.copyFromRealm(it1) }
            }
            if (proj == null)
                realm.insertOrUpdate(
                    InspectionProject(
                        projectId = project?.projectId,
                        projectName = project?.projectName,
                        projectShortName = project?.projectShortName
                    )
                )
            proj = realm.where(InspectionProject::class.java).equalTo("projectId", project?.projectId, (Case.SENSITIVE)).findFirst().let {
                it?.let { it1 -> realm.copyFromRealm(it1) }
            }
            return proj
        }

        fun storeChecklist(checklist: Checklist) {
            // Opens its own default realm and transaction, so it must not be called from inside
            // another transaction on the same thread. `insertOrUpdate` replaces the stored row
            // that has the same id.
            val realm = Realm.getDefaultInstance()
            try {
                // A failure inside the transaction is caught, and the checklist is then simply not
                // stored.
                realm.executeTransaction {
                    it.insertOrUpdate(checklist)
                }
            } catch (exception: Exception) {
                exception.stackTrace.toString()
            } finally {
                // The realm is closed even when the write fails.
                realm.refreshAndClose()
            }
        }


    }

    /**
     * The JSON shape of a signature response. It counts as answered only when both `name` and
     * `signature` are non-empty.
     */
    class InspectionSignature {
        @SerializedName(value = "signature")
        var signature: String? = null

        @SerializedName(value = "name")
        var name: String? = null
    }
}
