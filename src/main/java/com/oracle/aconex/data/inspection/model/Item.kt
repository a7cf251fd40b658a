/*
 * Defines the Realm-persisted, Gson-mapped record of one checklist line item and decides when two
 * such records count as equal. Fields are filled from JSON by their serialized keys and given
 * defaults in the init block. They are read back through the realmGet$ and realmSet$ methods,
 * which here just read and write the backing fields. isItemsAreSameExceptIssues and equals both
 * compare items through those getters, using compareValue for text and
 * ChecklistDiffer.AttachmentComparer for attachments. equals also compares the response options
 * and, through LineItemIssues.isSame, the lists of attached issues.
 */
package com.oracle.aconex.data.inspection.model

import io.realm.annotations.PrimaryKey

import android.text.TextUtils
import account.model.Organization
import account.model.User2
import checklist.compare.ChecklistDiffer
import com.google.gson.annotations.SerializedName
import com.oracle.aconex.data.dailyReports.model.DailyReportsRange
import com.oracle.aconex.data.inspection.model.attachment.LorleTia
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.utils.queue.PhotoSyncStatus
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.com_oracle_aconex_data_inspection_model_ItemRealmProxyInterface
import java.util.Date
import java.util.Locale

/**
 * Extends RealmObject and also implements the generated Realm proxy interface directly, which is
 * why every stored field below has its own realmGet$ and realmSet$ override.
 */
open class Item : RealmObject(), com_oracle_aconex_data_inspection_model_ItemRealmProxyInterface {

    /**
     * Realm primary key for the item; both comparison methods test it first, so two items with
     * different ids never match, while two null ids pass this check.
     */
    @SerializedName("id")
    @PrimaryKey
    var id: String? = null

    @SerializedName("itemCode")
    var itemCode: String? = null

    @SerializedName("itemNumber")
    var itemNumber: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("comment")
    var comment: String? = null

    /**
     * Replaced by an empty list in the init block; equals compares it with == on the two lists,
     * while isItemsAreSameExceptIssues ignores it.
     */
    @SerializedName("responseOptions")
    var responseOptions: RealmList<String>? = null

    @SerializedName("photoUrl")
    var photoUrl: String? = null

    @SerializedName("canEdit")
    var canEdit: Boolean? = null

    /**
     * Nullable although it defaults to false; both comparisons use ==, so an item with null here
     * does not match one with false.
     */
    @SerializedName("mandatory")
    var mandatory: Boolean? = false


    @SerializedName("dataType")
    var dataType: String? = null

    @SerializedName("response")
    var response: Response? = null

    @SerializedName("respondedBy")
    var respondedBy: User2? = null

    @SerializedName("respondedAt")
    var respondedAt: Date? = null

    /**
     * Gson fills this from either the responseValue or the value JSON key; the comparisons prefer
     * it over response?.value and fall back to the latter only when this is null.
     */
    @SerializedName("responseValue", alternate = ["value"])
    var responseValue: String? = null

    /**
     * A single issue under the JSON key issue, distinct from lineItemIssues, which is read from
     * the plural issues key; neither comparison method looks at this field.
     */
    @SerializedName("issue")
    var issue: Issue? = null

    /**
     * Has no SerializedName, so Gson maps it by its field name; the same holds for idWithTemplate,
     * photoSyncStatus and holdPointLevel.
     */
    var groupId: String? = null
    var idWithTemplate: String? = null

    @SerializedName("attachments")
    var attachments: RealmList<LorleTia>? = null

    /**
     * Holds the status number of a PhotoSyncStatus value; the init block starts every new item at
     * SYNCED.
     */
    var photoSyncStatus: Int? = null

    /**
     * Compared only by equals, through areLineItemIssuesSame; isItemsAreSameExceptIssues skips it.
     */
    @SerializedName("issues")
    var lineItemIssues: LineItemIssues? = null

    @SerializedName("range")
    var range: DailyReportsRange? = null

    @SerializedName("lastModifiedBy")
    var lastModifiedBy: String? = null

    @SerializedName("lastModifiedByOrg")
    var lastModifiedByOrg: String? = null

    @SerializedName("locked")
    var locked: Boolean? = null

    @SerializedName("holdPoint")
    var holdPoint: Boolean = false

    @SerializedName("permissions")
    var permissions: RealmList<String>? = null
    var holdPointLevel: Int? = null

    @SerializedName("hpChangeComment")
    var hpChangeComment: String? = null

    @SerializedName("totalHpCount")
    var totalHpCount: Int? = null

    @SerializedName("note")
    var note: NoteForStartChecklist? = null

    /**
     * Runs after the property initializers above, so these values replace their defaults: an empty
     * option list, not mandatory, SYNCED photo status, not editable and not locked.
     */
    init {
        this.responseOptions = RealmList()
        this.mandatory = false
        this.photoSyncStatus = PhotoSyncStatus.SYNCED.status
        this.canEdit = false
        this.locked = false
    }



    /**
     * Compares this item with updatedItem on id, type, comment, photo URL, mandatory flag,
     * response value and attachments, all joined by && so the first mismatch returns false. Unlike
     * equals it leaves out responseOptions and lineItemIssues, and like equals it never looks at
     * description, dataType, canEdit, locked, the hold-point fields or the issue field.
     */
    fun isItemsAreSameExceptIssues(updatedItem: Item): Boolean {

        // A comment matches when compareValue accepts it or both comments are null or empty. The
        // response side uses responseValue, else response?.value, so an item with a null
        // responseValue and a response value of Pass matches one whose responseValue is Pass.
        return (this.`realmGet$id`() == updatedItem.`realmGet$id`()
                && this.`realmGet$type`() == updatedItem.`realmGet$type`()
                && (this.compareValue(
            this.`realmGet$comment`(),
            updatedItem.`realmGet$comment`()
        ) || compareEmptyComments(this, updatedItem))
                && this.`realmGet$photoUrl`() == updatedItem.`realmGet$photoUrl`()
                && this.`realmGet$mandatory`() == updatedItem.`realmGet$mandatory`()
                && compareValue(
            `realmGet$responseValue`() ?: `realmGet$response`()?.value,
            updatedItem.`realmGet$responseValue`() ?: updatedItem.`realmGet$response`()?.value
        )
                && ChecklistDiffer.AttachmentComparer.areAttachmentsEqual(
            updatedItem,
            this
        ))

    }

    /**
     * Treats null and empty as the same: if both values are null or empty the result is true,
     * otherwise both must be non-null and equal case-sensitively, because ignoreCase is false.
     */
    private fun compareValue(updatedItemValue: String?, dbValue: String?): Boolean {
        return when (TextUtils.isEmpty(updatedItemValue) && TextUtils.isEmpty(dbValue)) {
            true -> true
            // Example: Yes against yes gives false, null against empty gives true, and null
            // against Yes gives false because the safe call yields null, which is not == true.
            false -> updatedItemValue?.let { it.equals(dbValue, false) } == true
        }
    }

    private fun isResponseValueEqual(updatedItemComment: String?, dbComment: String?): Boolean {

        return when (TextUtils.isEmpty(updatedItemComment) && TextUtils.isEmpty(dbComment)) {
            true -> true
            false ->
                updatedItemComment?.lowercase(Locale.getDefault()).equals(
                    dbComment?.lowercase(Locale.getDefault()),
                    false
                )
        }
    }

    private fun compareResponseItemDto(updatedItem: Item?, dbItem: Item?, item: String?): Boolean? {
        return if (item == "response") {
            when {
                updatedItem?.`realmGet$response`() != null && dbItem?.`realmGet$response`() == null -> {
                    TextUtils.isEmpty(updatedItem.`realmGet$response`()?.value)
                }

                updatedItem?.`realmGet$response`() != null && dbItem?.`realmGet$response`() != null -> {
                    compareResponseDto(
                        updatedItem.`realmGet$response`(),
                        dbItem.`realmGet$response`()
                    )
                }

                updatedItem?.`realmGet$response`() == null && dbItem?.`realmGet$response`() == null -> {
                    true
                }

                else -> {
                    false
                }
            }
        } else if (item == "issue") {

            when {
                updatedItem?.`realmGet$issue`() != null && dbItem?.`realmGet$issue`() != null -> {
                    updatedItem.`realmGet$issue`() == dbItem.`realmGet$issue`()
                }

                updatedItem?.`realmGet$issue`() == null && dbItem?.`realmGet$issue`() == null -> {
                    true
                }

                else -> {
                    false
                }
            }
        } else {
            false
        }
    }

    private fun compareIssue(updatedItemIssue: Issue?, dbIssue: Issue?): Boolean {
        return false
    }

    private fun compareResponseDto(updatedItemResponse: Response?, dbResponse: Response?): Boolean {
        return updatedItemResponse?.value == dbResponse?.value
                && compareRespondedByDto(
            updatedItemResponse?.respondedBy,
            dbResponse?.respondedBy
        )
    }

    private fun compareRespondedByDto(
        updatedItemRespondedBy: RespondedBy?,
        dbItemRespondedBy: RespondedBy?

    ): Boolean {
        return (updatedItemRespondedBy?.id == dbItemRespondedBy?.id
                && compareOrgDto(
            updatedItemRespondedBy?.organization,
            dbItemRespondedBy?.organization
        ))

    }


    private fun compareRespondedBy(updatedItem: User2?, dbItem: User2?): Boolean {
        return (updatedItem?.id == dbItem?.id
                && compareOrgDto(
            updatedItem?.organization,
            dbItem?.organization
        ))
    }

    private fun compareOrgDto(updatedItem: Organization?, dbItem: Organization?): Boolean {
        return (updatedItem?.id == dbItem?.id)
    }

    /**
     * True when both comments are null or empty; a null item counts as empty because the safe call
     * turns its comment into null.
     */
    private fun compareEmptyComments(itemA: Item?, itemB: Item?): Boolean {

        return itemA?.`realmGet$comment`().isNullOrEmpty() &&
                itemB?.`realmGet$comment`().isNullOrEmpty()
    }

    /**
     * Two non-null issue holders are compared by LineItemIssues.isSame; otherwise the result is
     * true only when both are null, so null against an empty holder is false.
     */
    private fun areLineItemIssuesSame(issueA: LineItemIssues?, issueB: LineItemIssues?): Boolean {
        return if (issueA != null && issueB != null) issueA.isSame(issueB)
        else issueA == null && issueB == null
    }

    /**
     * Checks the same fields as isItemsAreSameExceptIssues, with the same comment and response
     * rules. It adds responseOptions, compared by ==, and lineItemIssues, compared through
     * areLineItemIssuesSame, between the comment and photo URL checks.
     */
    override fun equals(other: Any?): Boolean {

        // Any non-Item, including null, is unequal before any field is read.
        if (other !is Item) return false

        val updatedItem = other
        return (this.`realmGet$id`() == updatedItem.`realmGet$id`()
                && this.`realmGet$type`() == updatedItem.`realmGet$type`()
                && (this.compareValue(
            this.`realmGet$comment`(),
            updatedItem.`realmGet$comment`()
        ) || compareEmptyComments(this, updatedItem))
                && this.`realmGet$responseOptions`() == updatedItem.`realmGet$responseOptions`()
                && this.areLineItemIssuesSame(`realmGet$lineItemIssues`(), updatedItem.`realmGet$lineItemIssues`())
                && this.`realmGet$photoUrl`() == updatedItem.`realmGet$photoUrl`()
                && this.`realmGet$mandatory`() == updatedItem.`realmGet$mandatory`()
                && compareValue(
            this.`realmGet$responseValue`() ?: `realmGet$response`()?.value,
            updatedItem.`realmGet$responseValue`() ?: updatedItem.`realmGet$response`()?.value
        )
                && ChecklistDiffer.AttachmentComparer.areAttachmentsEqual(updatedItem, this)
                )
    }

    /**
     * Each realmGet$ override here just returns its backing field, so the comparison methods that
     * call these read the same values as the Kotlin properties.
     */
    override fun `realmGet$attachments`(): RealmList<LorleTia>? {
        return attachments
    }

    override fun `realmGet$canEdit`(): Boolean? {
        return canEdit
    }

    override fun `realmGet$comment`(): String? {
        return comment
    }

    override fun `realmGet$dataType`(): String? {
        return dataType
    }

    override fun `realmGet$description`(): String? {
        return description
    }

    override fun `realmGet$groupId`(): String? {
        return groupId
    }

    /**
     * holdPoint is the only non-nullable Boolean among the flags, so its getter and setter take
     * and return a plain Boolean.
     */
    override fun `realmGet$holdPoint`(): Boolean {
        return holdPoint
    }

    override fun `realmGet$holdPointLevel`(): Int? {
        return holdPointLevel
    }

    override fun `realmGet$hpChangeComment`(): String? {
        return hpChangeComment
    }

    override fun `realmGet$id`(): String? {
        return id
    }

    override fun `realmGet$idWithTemplate`(): String? {
        return idWithTemplate
    }

    override fun `realmGet$issue`(): Issue? {
        return issue
    }

    override fun `realmGet$itemCode`(): String? {
        return itemCode
    }

    override fun `realmGet$itemNumber`(): String? {
        return itemNumber
    }

    override fun `realmGet$lastModifiedBy`(): String? {
        return lastModifiedBy
    }

    override fun `realmGet$lastModifiedByOrg`(): String? {
        return lastModifiedByOrg
    }

    override fun `realmGet$lineItemIssues`(): LineItemIssues? {
        return lineItemIssues
    }

    override fun `realmGet$locked`(): Boolean? {
        return locked
    }

    override fun `realmGet$mandatory`(): Boolean? {
        return mandatory
    }

    override fun `realmGet$note`(): NoteForStartChecklist? {
        return note
    }

    override fun `realmGet$permissions`(): RealmList<String>? {
        return permissions
    }

    override fun `realmGet$photoSyncStatus`(): Int? {
        return photoSyncStatus
    }

    override fun `realmGet$photoUrl`(): String? {
        return photoUrl
    }

    override fun `realmGet$range`(): DailyReportsRange? {
        return range
    }

    override fun `realmGet$respondedAt`(): Date? {
        return respondedAt
    }

    override fun `realmGet$respondedBy`(): User2? {
        return respondedBy
    }

    override fun `realmGet$response`(): Response? {
        return response
    }

    override fun `realmGet$responseOptions`(): RealmList<String>? {
        return responseOptions
    }

    override fun `realmGet$responseValue`(): String? {
        return responseValue
    }

    override fun `realmGet$totalHpCount`(): Int? {
        return totalHpCount
    }

    override fun `realmGet$type`(): String? {
        return type
    }

    /**
     * Each realmSet$ override just assigns its backing field, with no validation or copying of the
     * passed value, so a passed RealmList is stored as given.
     */
    override fun `realmSet$attachments`(value: RealmList<LorleTia>?) {
        attachments = value
    }

    override fun `realmSet$canEdit`(value: Boolean?) {
        canEdit = value
    }

    override fun `realmSet$comment`(value: String?) {
        comment = value
    }

    override fun `realmSet$dataType`(value: String?) {
        dataType = value
    }

    override fun `realmSet$description`(value: String?) {
        description = value
    }

    override fun `realmSet$groupId`(value: String?) {
        groupId = value
    }

    override fun `realmSet$holdPoint`(value: Boolean) {
        holdPoint = value
    }

    override fun `realmSet$holdPointLevel`(value: Int?) {
        holdPointLevel = value
    }

    override fun `realmSet$hpChangeComment`(value: String?) {
        hpChangeComment = value
    }

    override fun `realmSet$id`(value: String?) {
        id = value
    }

    override fun `realmSet$idWithTemplate`(value: String?) {
        idWithTemplate = value
    }

    override fun `realmSet$issue`(value: Issue?) {
        issue = value
    }

    override fun `realmSet$itemCode`(value: String?) {
        itemCode = value
    }

    override fun `realmSet$itemNumber`(value: String?) {
        itemNumber = value
    }

    override fun `realmSet$lastModifiedBy`(value: String?) {
        lastModifiedBy = value
    }

    override fun `realmSet$lastModifiedByOrg`(value: String?) {
        lastModifiedByOrg = value
    }

    override fun `realmSet$lineItemIssues`(value: LineItemIssues?) {
        lineItemIssues = value
    }

    override fun `realmSet$locked`(value: Boolean?) {
        locked = value
    }

    override fun `realmSet$mandatory`(value: Boolean?) {
        mandatory = value
    }

    override fun `realmSet$note`(value: NoteForStartChecklist?) {
        note = value
    }

    override fun `realmSet$permissions`(value: RealmList<String>?) {
        permissions = value
    }

    override fun `realmSet$photoSyncStatus`(value: Int?) {
        photoSyncStatus = value
    }

    override fun `realmSet$photoUrl`(value: String?) {
        photoUrl = value
    }

    override fun `realmSet$range`(value: DailyReportsRange?) {
        range = value
    }

    override fun `realmSet$respondedAt`(value: Date?) {
        respondedAt = value
    }

    override fun `realmSet$respondedBy`(value: User2?) {
        respondedBy = value
    }

    override fun `realmSet$response`(value: Response?) {
        response = value
    }

    override fun `realmSet$responseOptions`(value: RealmList<String>?) {
        responseOptions = value
    }

    override fun `realmSet$responseValue`(value: String?) {
        responseValue = value
    }

    override fun `realmSet$totalHpCount`(value: Int?) {
        totalHpCount = value
    }

    override fun `realmSet$type`(value: String?) {
        type = value
    }

}
