/*
 * Holds one checklist's data: items kept directly on the checklist and items nested in groups,
 * plus status, template, author, permission and sync fields. Most helpers walk the direct items
 * first and then each group's items in list order, to search, count completion or number hold
 * points. equals pairs items and group items by position and compares field by field, through the
 * private compare helpers and the companion functions. The factory builds a new, not-yet-synced
 * checklist from a template summary, gives it fresh ids, and stores a JSON snapshot before it
 * backdates createdAt, renumbers hold points and grants permissions.
 */
package app.dto

import android.text.TextUtils
import account.model.Area
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.queue.SortingStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import common.ListUtils
import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto
import app.checklist.mapper.ChecklistMapper2
import app.model2.TaskSummary
import app.projects.InspectionProjectDto
import util.AppUtils
import java.nio.charset.Charset
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * equals and hashCode are overridden below, so the data class only generates copy, toString and
 * componentN from the constructor properties; isLocked and templateVersion are declared in the
 * body and so are left out of those.
 */
data class ChecklistDto(

    val uuid: String = AppUtils.generateId(),

    var id: String? = null,

    var checklistNumber: String? = null,

    var checklistTitle: String? = null,

    var checklistStatus: Status? = null,

    var isChecklistShared: Boolean? = false,

    var isChecklistReadOnly: Boolean? = null,

    var checklistDescription: String? = null,

    var checklistPercentageCompleted: String? = null,

    var itemDtos: MutableList<ItemDto>? = ArrayList(),

    var groupDtos: MutableList<GroupDto>? = ArrayList(),

    var area: Area? = null,

    var projectDto: InspectionProjectDto? = null,

    var organization: OrganizationDto? = null,

    var templatedUrl: String? = null,

    var createdByDto: CreatedByDto? = null,

    var updatedByDto: UpdatedByDto? = null,

    var createdAt: Date? = null,

    var updatedAt: Date? = null,

    var templateTitle: String? = "",

    var templateId: String? = "",

    var formData: String? = "",

    var isPDFForm: Boolean? = false,

    var diffData: String? = "",

    var sourceTemplateFile: CodeLabel? = null,

    var baseTemplateFile: CodeLabel? = null,

    val sortingStatus: Int = SortingStatus.REST.status,

    var syncStatus: Int = SyncStatus.SYNCED.status,

    var originalChecklistAsJson: String? = null,

    var lastAccessedViaSearch: Long = -1L,

    var errorMessage: String? = null,

    var selectedIssueType: String? = null,

    var startChecklistId: String? = null,

    var assignments: MutableList<ChecklistItemDto>? = null,

    var canAssign: Boolean? = null,

    var canUnassign: Boolean? = null,

    var attachmentCount: Int? = 0,

    var permissions: ArrayList<String>? = null,

    var canEditChecklist: Boolean? = null,

    var statusComment: TaskSummary? = null,

    var dueDate: Date? = null,

    var totalHpCount: Int? = null,

    var checklistNewStatusEnabled: Boolean? = null,

    var newChecklist: Boolean = false,

    var checklistTemplateAttachmentCount: Int = 0,

    var activityId: String? = null,

    var hasDetails: Boolean = true
) {

    // Read with isChecklistReadOnly by the form's read-only check; nothing sets it yet.
    var isLocked: Boolean? = null

    // Visits the direct items first and then each group's items in group order, which is the same
    // order getAllItems returns; a null list is skipped.
    fun forEachItem(action:(ItemDto)->Unit ) {
        itemDtos?.forEach {
            action(it)
        }
        groupDtos?.forEach { groupDto ->
            groupDto.itemDtos?.forEach {
                action(it)
            }
        }
    }

    // Saved on the device but still waiting to be sent.
    fun isUnsaved(): Boolean = syncStatus == SyncStatus.AWAITING_SYNC.status

    // Items whose response holds a value; an item answered with a blank response does not count.
    fun respondedItemCount(): Int = getAllItems().count { it.response?.value != null }

    fun getAllItems(): ArrayList<ItemDto> {
        // This local shadows the property, which is why the property is read through this.itemDtos
        // below.
        val itemDtos = ArrayList<ItemDto>()
        this.itemDtos?.forEach {
            itemDtos.add(it)
        }
        groupDtos?.forEach { groupDto ->
            groupDto.itemDtos?.forEach {
                itemDtos.add(it)
            }
        }
        // The list is new, so adding or removing entries does not change the checklist, but it
        // holds the same item objects, so editing an item does.
        return itemDtos
    }

    // A null value becomes the text "null": startChecklistId "abc" with createdAt at 1000 ms gives
    // "abc----1000", and with no createdAt gives "abc----null".
    val uniqueKey: String
        get() = startChecklistId + "----" + createdAt?.time.toString()

    // Every field mixed in here is also compared directly by equals, so two checklists that equals
    // accepts get the same hash; items, groups and template files are left out of the hash.
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (checklistNumber?.hashCode() ?: 0)
        result = 31 * result + (checklistTitle?.hashCode() ?: 0)
        result = 31 * result + (checklistStatus?.hashCode() ?: 0)
        result = 31 * result + (isChecklistShared?.hashCode() ?: 0)
        result = 31 * result + (isChecklistReadOnly?.hashCode() ?: 0)
        result = 31 * result + (checklistDescription?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (formData?.hashCode() ?: 0)
        result = 31 * result + (diffData?.hashCode() ?: 0)
        result = 31 * result + (assignments?.hashCode() ?: 0)
        result = 31 * result + (canAssign?.hashCode() ?: 0)
        result = 31 * result + (canUnassign?.hashCode() ?: 0)
        result = 31 * result + (dueDate?.hashCode() ?: 0)
        return result
    }

    // Returns the first group with this id, or null when the list is null, empty or has no match.
    fun findGroup(groupId: String): GroupDto? {
        if (groupDtos != null && groupDtos!!.isNotEmpty()) {
            for (groupDto in groupDtos!!) {
                if (groupDto.id == groupId) {
                    return groupDto
                }
            }
        }
        return null
    }

    // An item counts as done if its responseValue is non-empty, or else if its response has a
    // non-empty value; direct items and group items share one total.
    val completionPercentage: Int
        get() {
            var itemsCount = 0
            var completedItemsCount = 0
            if (groupDtos != null && groupDtos!!.isNotEmpty()) {
                for (groupDto in groupDtos!!) {
                    val items = groupDto.itemDtos
                    if (items != null && items.isNotEmpty()) {
                        itemsCount += items.size
                        for (item in items) {
                            if (!item.responseValue.isNullOrEmpty()) {
                                completedItemsCount += 1
                                continue
                            }
                            if (item.response != null) {
                                val value = item.response?.value ?: ""
                                if (value.isNotEmpty()) {
                                    completedItemsCount += 1
                                    continue
                                }
                            }
                        }
                    }
                }
            }
            if (itemDtos != null && itemDtos!!.isNotEmpty()) {
                itemsCount += itemDtos!!.size
                for (item in itemDtos!!) {
                    if (!item.responseValue.isNullOrEmpty()) {
                        completedItemsCount += 1
                        continue
                    }
                    if (item.response != null) {
                        val value = item.response?.value ?: ""
                        if (value.isNotEmpty()) {
                            completedItemsCount += 1
                            continue
                        }
                    }
                }
            }
            // Integer division truncates: 2 done of 3 items gives 66, not 67. With no items at all
            // the result is 0 instead of a division by zero.
            return if (itemsCount != 0) completedItemsCount * 100 / itemsCount else 0
        }

    // Searches direct items before group items and returns the first match, so an id that appears
    // in both places resolves to the direct item.
    fun findItem(itemId: String): ItemDto? {
        if (itemDtos != null && itemDtos!!.isNotEmpty()) {
            for (itemDto in itemDtos!!) {
                if (itemDto.itemId == itemId) {
                    return itemDto
                }
            }
        }
        if (groupDtos != null && groupDtos!!.isNotEmpty()) {
            for (groupDto in groupDtos!!) {
                val itemDtos = groupDto.itemDtos
                if (itemDtos != null) {
                    for (itemDto in itemDtos) {
                        if (itemDto.itemId == itemId) {
                            return itemDto
                        }
                    }
                }
            }
        }
        return null
    }

    // Unlike findItem, this keeps the last match and looks in only one place. A null groupId
    // searches only the direct items, and a groupId searches only the groups with that id. A null
    // clientId matches items whose itemId is null.
    fun findLastItem(groupId: String?, clientId: String?): ItemDto? {
        var foundItem: ItemDto? = null
        if (groupId == null) {
            itemDtos?.filter { it.itemId == clientId }?.forEach { item -> foundItem = item}
        } else {
            val groups = groupDtos?.filter { it.id == groupId } ?: emptyList()
            for (groupDto in groups) {
                groupDto.itemDtos?.filter { it.itemId == clientId }?.forEach { item -> foundItem = item}
            }
        }
        return foundItem
    }

    fun findMatchingItem(oldGroup: GroupDto?, oldItem: ItemDto?): ItemDto? {
        // A null oldGroup sends the lookup to the direct items only.
        return findLastItem(oldGroup?.id, oldItem?.itemId)
    }

    /*
     * Some items don't have any title and these are considered as empty.
     * Hence ignoring such items.
     */
    private fun bothTitlesEmpty(oldItem: ItemDto, newItem: ItemDto): Boolean {
        // Compares the comment field; null and "" both count as empty.
        return oldItem.comment.isNullOrEmpty() && newItem.comment.isNullOrEmpty()
    }

    fun sameRespondedBy(oldResponse: UserDto, respondedBy: UserDto?): Boolean {
        // If respondedBy is null, this holds only when oldResponse has a null id and a null
        // organization id.
        return oldResponse.id == respondedBy?.id && oldResponse.organization?.id == respondedBy?.organization?.id
    }

    // Returns true when the named field is unchanged between the two group items found at the same
    // group and item positions. Any other field name returns false. A bad position or a null item
    // list throws, and the callers in equals catch that.
    private fun compareGroupItemField(oldGroups: List<GroupDto>, oldGroupPosition: Int,
                                      oldItemPosition: Int, newGroups: List<GroupDto>, group: String): Boolean {
        when(group) {
            "respondedBy" -> {
                // If either side is null, the field counts as equal only when both are null.
                if (oldGroups[oldGroupPosition].itemDtos?.get(oldItemPosition)?.respondedBy == null
                    || newGroups[oldGroupPosition].itemDtos?.get(oldItemPosition)?.respondedBy == null) {
                    return oldGroups[oldGroupPosition].itemDtos!![oldItemPosition].respondedBy == null
                            && newGroups[oldGroupPosition].itemDtos?.get(oldItemPosition)?.respondedBy == null
                } else {
                    return oldGroups[oldGroupPosition].itemDtos!![oldItemPosition].respondedBy?.let {
                        sameRespondedBy(it,
                            newGroups[oldGroupPosition].itemDtos!![oldItemPosition].respondedBy) }==true
                }
            }
            "response" -> {
                // A removed response that had no value counts as unchanged
                if (oldGroups[oldGroupPosition].itemDtos?.get(oldItemPosition)?.response != null
                    && newGroups[oldGroupPosition].itemDtos?.get(oldItemPosition)?.response == null
                    && TextUtils.isEmpty(oldGroups[oldGroupPosition].itemDtos!![oldItemPosition].response?.value)) {
                    return true
                }
                // After the removed-empty case above, one side null still means equal only when
                // both are null.
                if (oldGroups[oldGroupPosition].itemDtos?.get(oldItemPosition)?.response == null
                    || newGroups[oldGroupPosition].itemDtos?.get(oldItemPosition)?.response == null) {
                    return oldGroups[oldGroupPosition].itemDtos!![oldItemPosition].response == null
                            && newGroups[oldGroupPosition].itemDtos?.get(oldItemPosition)?.response == null
                } else {
                    return oldGroups[oldGroupPosition].itemDtos!![oldItemPosition].response?.let {
                        sameResponse(it,
                            newGroups[oldGroupPosition].itemDtos!![oldItemPosition].response) }==true
                }
            }
            "issue" -> {
                // Two issues are equal when the old one reports no update against the new one.
                if (oldGroups[oldGroupPosition].itemDtos?.get(oldItemPosition)?.issue == null
                    || newGroups[oldGroupPosition].itemDtos?.get(oldItemPosition)?.issue == null) {
                    return oldGroups[oldGroupPosition].itemDtos!![oldItemPosition].issue == null
                            && newGroups[oldGroupPosition].itemDtos?.get(oldItemPosition)?.issue == null
                } else {
                    return oldGroups[oldGroupPosition].itemDtos!![oldItemPosition].issue?.let {
                        !it.isIssueUpdated(newGroups[oldGroupPosition].itemDtos!![oldItemPosition].issue)
                    }==true
                }
            }
        }
        return false
    }

    // Same rules as compareGroupItemField, applied to direct items at one position; an unknown
    // field name returns false.
    private fun compareItemField(oldItems: List<ItemDto>, oldItemPosition: Int, newItems: List<ItemDto>, group: String): Boolean {
        when(group) {
            "respondedBy" -> {
                // One null respondedBy is equal only to another null.
                if (oldItems[oldItemPosition].respondedBy == null || newItems[oldItemPosition].respondedBy == null) {
                    return oldItems[oldItemPosition].respondedBy == null && newItems[oldItemPosition].respondedBy == null
                } else {
                    return oldItems[oldItemPosition].respondedBy?.let { sameRespondedBy(it, newItems[oldItemPosition].respondedBy) }==true
                }
            }
            "response" -> {
                // A removed response that had no value counts as unchanged
                if (oldItems[oldItemPosition].response != null && newItems[oldItemPosition].response == null
                    && TextUtils.isEmpty(oldItems[oldItemPosition].response?.value)) {
                    return true
                }
                // Past the removed-empty case, a single null response means changed.
                if (oldItems[oldItemPosition].response == null || newItems[oldItemPosition].response == null) {
                    return oldItems[oldItemPosition].response == null && newItems[oldItemPosition].response == null
                } else {
                    return oldItems[oldItemPosition].response?.let { sameResponse(it, newItems[oldItemPosition].response) }==true
                }
            }
            "issue" -> {
                // Non-null issues are equal when isIssueUpdated reports no change.
                if (oldItems[oldItemPosition].issue == null || newItems[oldItemPosition].issue == null) {
                    return oldItems[oldItemPosition].issue == null && newItems[oldItemPosition].issue == null
                } else {
                    return oldItems[oldItemPosition].issue?.let { !it.isIssueUpdated(newItems[oldItemPosition].issue) } == true
                }
            }
        }
        return false
    }

    fun isClosed(): Boolean {
        return checklistStatus == Status.CLOSED
    }

    // True when the id or the number ends with "-", for example "123-", or when newChecklist is
    // set. The factory's number starts with "-", so its checklists rely on newChecklist.
    val isEditable: Boolean
        get() = id?.endsWith("-") == true || checklistNumber?.endsWith("-") == true || newChecklist

    // True when the base template has a label or formData is non-empty; a null formData counts as
    // none.
    fun hasFormData() = baseTemplateFile?.label != null || formData?.isNotEmpty()==true

    // Version of the template the checklist was started from (the entity's version).
    var templateVersion: Int? = null

    // Gives hold-point items levels 1, 2, 3 and so on: direct items first, then groups in order.
    // Two direct hold points and one in a group get 1, 2 and 3. Items that are not hold points
    // keep their level.
    fun renumberItems() {
        var order = 1

        itemDtos?.filter { it.holdPoint }?.forEach { item ->
            item.holdPointLevel = order
            order++
        }

        groupDtos?.forEach { group ->
            group.itemDtos?.filter { it.holdPoint }?.forEach { item ->
                item.holdPointLevel = order
                order++
            }
        }
    }

    // Checks run in order and the first difference returns false. Scalar fields are compared
    // first, then direct items, then group items, then assignment fields and area.
    override fun equals(other: Any?): Boolean {
        if (other !is ChecklistDto) return false

        if (this.isChecklistShared != other.isChecklistShared) {
            return false
        }
        if (this.id != other.id) return false

        if (this.baseTemplateFile?.code != other.baseTemplateFile?.code) {
            return false
        }
        if (this.baseTemplateFile?.label != other.baseTemplateFile?.label) {
            return false
        }

        if (this.checklistDescription != other.checklistDescription) {
            return false
        }
        if (this.checklistStatus != other.checklistStatus) {
            return false
        }
        if (this.checklistNumber != other.checklistNumber) {
            return false
        }
        if (this.checklistTitle != other.checklistTitle) {
            return false
        }
        if (this.createdAt != other.createdAt) {
            return false
        }

        // Authors compare only by user id and organization id; two null authors match.
        if (!(this.createdByDto?.id == other.createdByDto?.id &&
                    this.createdByDto?.organizationDto?.id == other.createdByDto?.organizationDto?.id)) {
            return false
        }

        if (this.updatedAt != other.updatedAt) {
            return false
        }
        if (this.formData != other.formData) {
            return false
        }
        if (this.diffData != other.diffData) {
            return false
        }

        if (this.isChecklistReadOnly != other.isChecklistReadOnly) {
            return false
        }

        // Only items whose ids match are compared; at least one of them has to match
        var isItemDtosEqual = itemDtos == null && other.itemDtos == null
        // When itemDtos is null the flag is true only when other's itemDtos is null as well.
        // When no position has matching item ids, the result is false.
        val oldItems = itemDtos
        if (oldItems != null) {
            // An empty list matches only a non-null empty list on the other side, not a null one.
            if (oldItems.isEmpty()) {
                isItemDtosEqual = other.itemDtos?.size == 0
            } else try {
                for (index in oldItems.indices) {
                    val oldItem = oldItems[index]
                    // Items are paired by position, not looked up by id. If other has fewer items
                    // or a null list, the index throws and the catch sets the flag to false.
                    val newItem: ItemDto = other.itemDtos!![index]
                    // A position whose ids differ is skipped. It neither sets nor clears the flag,
                    // so a flag already set to true by an earlier position stays true.
                    if (oldItem.itemId == newItem.itemId) {
                        val oldIssue = oldItem.issue
                        val newIssue = newItem.issue
                        // responseValue is compared ignoring case, with null equal to "", while
                        // the other scalar fields need an exact match.
                        if (!(oldItem.itemId == newItem.itemId &&
                                    oldItem.description == newItem.description &&
                                    oldItem.type == newItem.type &&
                                    (oldItem.comment == newItem.comment || bothTitlesEmpty(oldItem, newItem)) &&
                                    compareItemField(itemDtos!!, index, other.itemDtos!!, "respondedBy") &&
                                    oldItem.itemNumber == newItem.itemNumber &&
                                    oldItem.responseOptions == newItem.responseOptions &&
                                    oldIssue?.isIssueUpdated(newIssue) != true &&
                                    equalsIgnoreCaseOrEmpty(oldItem.responseValue, newItem.responseValue) &&
                                    oldItem.photoUrl == newItem.photoUrl &&
                                    oldItem.mandatory == newItem.mandatory &&
                                    sameAttributes(oldItem, newItem) &&
                                    sameComments(oldItem, newItem) &&
                                    compareItemField(itemDtos!!, index, other.itemDtos!!, "response"))
                        ) {
                            isItemDtosEqual = false
                            break
                        }
                        // Extra items that other has beyond this list's length are never looked
                        // at.
                        isItemDtosEqual = true
                    }
                }
            } catch (e: Exception) {
                isItemDtosEqual = false
            }
        }

        if (!isItemDtosEqual) {
            return false
        }

        // Only group items whose ids match are compared
        var isGroupDtosEqual = true
        // Unlike the item check, this flag starts true. Groups whose items never match by id still
        // count as equal. A shorter list in other makes the flag false, while an exception from a
        // null list leaves the flag true.
        val oldGroups = groupDtos
        if (oldGroups != null) {
            if (oldGroups.isEmpty()) {
                // An empty group list matches a null or empty group list on the other side.
                isGroupDtosEqual = other.groupDtos.isNullOrEmpty()
            } else try {
                groups@ for (indexP in oldGroups.indices) {
                    // Groups are paired by index and their items by index inside each group.
                    val items = oldGroups[indexP].itemDtos!!
                    for (index in items.indices) {
                        val item = items[index]
                        val newItem = other.groupDtos!![indexP].itemDtos!![index]
                        if (item.itemId == newItem.itemId) {
                            val oldIssue = item.issue
                            val newIssue = newItem.issue
                            if (!(item.itemId == newItem.itemId &&
                                        item.description == newItem.description &&
                                        item.type == newItem.type &&
                                        (item.comment == newItem.comment || bothTitlesEmpty(
                                            item,
                                            newItem
                                        )) &&
                                        compareGroupItemField(groupDtos!!, indexP, index, other.groupDtos!!, "respondedBy") &&
                                        item.itemNumber == newItem.itemNumber &&
                                        oldIssue?.isIssueUpdated(newIssue) != true &&
                                        equalsIgnoreCaseOrEmpty(
                                            item.responseValue,
                                            newItem.responseValue
                                        ) &&
                                        item.responseOptions == newItem.responseOptions &&
                                        item.photoUrl == newItem.photoUrl &&
                                        item.mandatory == newItem.mandatory &&
                                        sameComments(item, newItem) &&
                                        sameAttributes(item, newItem) &&
                                        compareGroupItemField(groupDtos!!, indexP, index, other.groupDtos!!, "response"))
                            ) {
                                isGroupDtosEqual = false
                                break@groups
                            }
                        }
                    }
                }
            } catch (e: IndexOutOfBoundsException) {
                // This covers other having fewer groups, or fewer items in a paired group.
                isGroupDtosEqual = false
            } catch (e: Exception) {
                // keeps the result reached so far
            }
        }

        if (!isGroupDtosEqual) {
            return false
        }

        if (this.isChecklistReadOnly != other.isChecklistReadOnly) {
            return false
        }

        // List equality, so the same assignments in a different order count as different.
        if (this.assignments != other.assignments) {
            return false
        }

        if (this.dueDate != other.dueDate) {
            return false
        }

        if (this.canAssign != other.canAssign) {
            return false
        }

        if (this.canUnassign != other.canUnassign) {
            return false
        }

        // Areas compare only by areaId; two null areas match.
        if (this.area?.areaId != other.area?.areaId) {
            return false
        }
        return true
    }

    companion object {

        /**
         * Attachments are keyed by uuid, so order does not matter, but the two sets of uuids must
         * be the same. A null list counts as no attachments. When uuids repeat, associateBy keeps
         * the last attachment for each uuid.
         */
        private fun sameAttributes(oldItem: ItemDto, newItem: ItemDto?): Boolean {
            val oldAttachments = oldItem.attachments
            val newAttachments = newItem?.attachments
            val oldAttachmentsMap = oldAttachments?.associateBy({ it.uuid }, { it }) ?: emptyMap()
            val newAttachmentsMap = newAttachments?.associateBy({ it.uuid }, { it }) ?: emptyMap()

            if (oldAttachmentsMap.keys != newAttachmentsMap.keys) {
                return false
            }

            for (oldAttribute in oldAttachmentsMap.values) {
                val newAttribute = newAttachmentsMap[oldAttribute.uuid]
                // Each pair of attachments with the same uuid must also be equal as objects.
                if (oldAttribute != newAttribute) {
                    return false
                }
            }
            return true
        }

        private fun sameComments(oldItem: ItemDto, newItem: ItemDto?): Boolean {
            val oldCommentDtos: LineItemIssuesDto? = oldItem.lineItemIssuesDto
            val newCommentDtos: LineItemIssuesDto? = newItem?.lineItemIssuesDto

            // A null holder on one side matches a holder whose issues list is empty on the other.
            // Any other case needs equal holders.
            return if (oldCommentDtos == null && newCommentDtos?.issues != null && newCommentDtos.issues.isEmpty()) {
                true
            } else if (newCommentDtos == null && oldCommentDtos?.issues != null && oldCommentDtos.issues.isEmpty()) {
                true
            } else {
                oldItem.lineItemIssuesDto == newItem?.lineItemIssuesDto
            }
        }

        /**
         * Null and "" count as equal, and case is ignored: "Yes" matches "yes" and "" matches
         * null, but null does not match "a". Lowercasing uses the root locale, so the device's
         * locale does not change the result.
         */
        fun equalsIgnoreCaseOrEmpty(s1: String?, s2: String?): Boolean {
            // Both null or empty: equal, whatever the case.
            if (!(!s1.isNullOrEmpty() || !s2.isNullOrEmpty())) {
                return true
            } else if (!(s1?.lowercase(Locale.ROOT)).equals(s2?.lowercase(Locale.ROOT), false)) {
                return false
            }
            return true
        }

        private fun sameResponse(oldResponse: ResponseDto, response: ResponseDto?): Boolean {
            // Responses match on value, responder id and responder organization id; a null
            // response matches only when all three on the old side are null.
            return oldResponse.value == response?.value &&
                    oldResponse.respondedBy?.respondedById == response?.respondedBy?.respondedById &&
                    oldResponse.respondedBy?.organization?.id == response?.respondedBy?.organization?.id
        }
    }

    class ChecklistFactory {
        companion object {
            /**
             * Returns a new local checklist marked as waiting to sync. Its groups and items are
             * the template's own list objects, renamed with new ids, so the template summary is
             * changed too.
             */
            fun create(
                userProjectPair: Pair<User?, Project?>,
                templateId: String?,
                area: Area?,
                template: InspectionSummary
            ): ChecklistDto {
                val user = userProjectPair.first
                val project = userProjectPair.second
                val checklist = ChecklistDto()
                val now = Date()

                // Step 1: Generate Id
                val ts = now.time.toString()
                // The id is a name-based UUID built from the timestamp text, so two checklists
                // created in the same millisecond get the same id.
                val uuid = UUID.nameUUIDFromBytes(ts.toByteArray(Charset.defaultCharset())).toString()
                    .lowercase(Locale.getDefault())
                // For a timestamp of 1234 the number is "-1234".
                val checklistNumber = "-$ts"
                checklist.id = uuid
                checklist.checklistNumber = checklistNumber
                checklist.createdAt = now
                checklist.area = area
                checklist.baseTemplateFile = template.assignee?.let {
                    CodeLabel(it.code, it.label)
                }
                checklist.checklistDescription = template.description
                checklist.checklistPercentageCompleted = "0"
                checklist.checklistStatus = Status.NOT_STARTED
                // The checklist starts read-only when the template's parent equals CLOSED.
                checklist.isChecklistReadOnly = template.parent == Status.CLOSED
                checklist.isChecklistShared = false
                checklist.checklistTitle = template.title
                // updatedAt keeps this Date object, so the later backdating of createdAt does not
                // move it.
                checklist.updatedAt = checklist.createdAt
                checklist.createdByDto = CreatedByDto(
                    user?.userId,
                    user?.name,
                    OrganizationDto(
                        user?.organizationId,
                        user?.organizationName,
                        user?.organizationName
                    )
                )
                // startChecklistId takes the same value as id, which uniqueKey then combines with
                // createdAt.
                checklist.startChecklistId = uuid
                // These assignments share the template's lists rather than copying them, so every
                // later change to ids, levels and permissions also shows in the template.
                checklist.groupDtos = template.comments
                checklist.itemDtos = template.attachments

                checklist.organization = OrganizationDto(
                    user?.organizationId,
                    user?.organizationName,
                    user?.organizationName
                )
                checklist.projectDto = InspectionProjectDto(
                    project?.projectId,
                    project?.projectName,
                    project?.projectShortName,
                )
                checklist.templateId = templateId
                checklist.sourceTemplateFile = template.creator?.let {
                    CodeLabel(it.code, it.label)
                }
                checklist.templateTitle = template.title ?: ""

                // AWAITING_SYNC makes isUnsaved return true.
                checklist.syncStatus = SyncStatus.AWAITING_SYNC.status
                checklist.errorMessage = ""

                checklist.formData = template.syncKey
                // Elvis binds tighter than ||, so this is true when syncKey is non-empty or when
                // the assignee has a label.
                checklist.isPDFForm = template.syncKey?.isNotEmpty() ?: false||template.assignee?.label != null
                checklist.attachmentCount = 0
                checklist.checklistTemplateAttachmentCount = template.tags?.size ?: 0

                checklist.assignments = null
                checklist.dueDate = null
                checklist.canAssign = null
                checklist.canUnassign = null
                checklist.canEditChecklist = true
                checklist.newChecklist = true

                // New ids replace the template's group and item ids. This is done before the
                // snapshot below, so the snapshot holds the new ids.
                checklist.groupDtos?.let {
                    if (it.isNotEmpty()) {
                    it.forEach { groupDto ->
                        groupDto.id = AppUtils.generateId()
                        groupDto.itemDtos?.forEach { itemDto ->
                            itemDto.itemId = AppUtils.generateId()
                        }
                    }
                    }
                }

                checklist.itemDtos?.let { attachments ->
                    if (attachments.isNotEmpty()) {
                        attachments.forEach {
                            it.itemId = AppUtils.generateId()
                        }
                    }
                }

                // The snapshot string is taken now, so it holds the createdAt from before
                // backdating and none of the hold-point levels or permissions set afterwards.
                val mapper = ChecklistMapper2()
                checklist.originalChecklistAsJson = GsonParser.getInstance().gson.toJson(
                    mapper.toChecklist(checklist)
                )
                checklist.createdAt?.let {
                    // createdAt moves 60000 ms earlier than updatedAt. If now is 100000 ms,
                    // createdAt becomes 40000 ms and updatedAt stays 100000 ms.
                    checklist.createdAt = Date(it.time.minus(60000))
                }

                checklist.totalHpCount = template.pageSize
                // Runs after the snapshot, so the new levels are only on the live items.
                checklist.renumberItems()

                // These four permissions go to every direct and group item.
                val baseItemPermissions = ListUtils.newMutableList(arrayOf(
                    "canAddItemPhoto",
                    "canEditItemComment",
                    "canAddItemIssue",
                    "canEditResponse"
                ))
                checklist.itemDtos?.forEach {
                    // Each item gets its own list copy, so changing one item's permissions does
                    // not change another's.
                    it.permissions = ArrayList(baseItemPermissions)
                } ?: emptyList<List<ItemDto>>()

                checklist.groupDtos?.forEach {
                    it.itemDtos?.forEach {
                        it.permissions = ArrayList(baseItemPermissions)
                    } ?: emptyList<ItemDto>()
                } ?: emptyList<List<GroupDto>>()

                // Checklist-level permissions, kept apart from the item permissions above.
                checklist.permissions = ArrayList(
                    ListUtils.newMutableList(
                    arrayOf(
                        "canEditTitle", "canEditLocation", "canEditStatus",
                        "canEditDueDate", "canAssign", "canUnassign"
                    )
                ))

                return checklist
            }
        }
    }
}
