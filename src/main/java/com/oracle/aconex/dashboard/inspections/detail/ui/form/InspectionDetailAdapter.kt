/*
 * Drives a RecyclerView that shows one checklist inspection form: header rows for title, status,
 * location, assignee and due date, group headings, separators, and one row per checklist item for
 * each response kind. Each ChecklistAdapterItem carries a ChecklistItemType whose integer is the
 * view type. getItemViewType hands that integer to InspectionDetailAdapterHolder.create, and
 * onBindViewHolder maps it back with getTypeOf to pick a header binder or an item handler.
 * itemsList holds every row, and filterItems copies into filteredItemsList, the list actually
 * shown, the rows up to and including the first unanswered hold point. The checklist and the main
 * listener must be set, usually through InspectionDetailAdapterBuilder, before binding; user
 * actions leave through the two listener interfaces, and edited items come back through
 * notifyChecklistItemChanged or notifyItemChanged.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import app.ui.binding.InspectionCommentsBinding
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.util.DisplayMetrics
import android.view.View
import app.ui.binding.ChecklistItemDateBinding
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.MediaDrmProvider
import com.google.gson.Gson
import com.oracle.aconex.R
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.projects.model.Project
import app.common.BitmapUtils
import app.ui4.DateParser
import app.ui4.DateUtils
import app.ui4.GroupClickBinder
import app.ui4.hide
import com.oracle.aconex.data.appconfig.model.show
import app.ui.binding.ChecklistItemDueDateBinding
import app.dto.ChecklistDto
import app.dto.ChecklistItemDto
import app.dto.ItemDto
import app.dto.Status
import account.model.Area
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class InspectionDetailAdapter : RecyclerView.Adapter<InspectionDetailAdapterHolder>() {
    /**
     * Bundles everything one bind needs. onBindViewHolder builds a new instance for every bind, so
     * handlers and click lambdas that keep it see the listener, due date listener and user pair
     * the adapter held at that bind.
     */
    data class BindingParameters(
        var context: Context,
        var checklistDto: ChecklistDto,
        var checklistAdapterItem: ChecklistAdapterItem,
        var holder: InspectionDetailAdapterHolder,
        var listener: InspectionDetailAdapterListener,
        var inspectionDueDateViewListener: InspectionDueDateViewListener?,
        var userAndProjectPair: Pair<User?, Project?>? = null
    )

    /**
     * One displayed row. Header rows fill only their own field (title, status, location, assignee
     * or dueDate), while item rows fill index, ids and item. originalResponseValue defaults to the
     * item's response text at construction and is the baseline isDataChanged compares against.
     * Being a data class, its equality compares every constructor property, and
     * notifyChecklistItemChanged relies on that to find the row.
     */
    data class ChecklistAdapterItem(
        val index: Int? = null,
        val type: ChecklistItemType,
        val groupId: String? = null,
        val itemId: String? = null,
        var item: ItemDto? = null,
        val groupDescription: String? = null,
        var title: String? = null,
        var status: Status? = null,
        var location: Area? = null,
        var assignee: List<ChecklistItemDto>? = null,
        var dueDate: Date? = null,
        var isCommentExpanded: Boolean = false,
        var areaBreadCrumbPath: String? = null,
        var isHoldPoint: Boolean? = false,
        var message: String? = null,
        var holdPointEmpty: Boolean = false,
        var shouldShowConfirmation: Boolean = false,
        var originalResponseValue: String? = item?.getResponseText(),
        var originalHPComment: String? = null,
        var signatureData: SignatureData? = null,
        var totalItemCount: Int = 0,
        var totalHpCount: Int = 0,
        var holdPointSeparator: Boolean = false,
        var isChecklistReadOnlyMode: Boolean
    ) {
        /**
         * The readOnly argument wins outright. Header rows then follow their own permission check.
         * Every other row is editable only when its item allows editing the response, the
         * checklist is not read-only in any way, and no other organization has answered it.
         * Example: an item row with canEditResponse true, on an open unshared checklist, answered
         * by organization B while the user belongs to A, returns true.
         */
        fun isReadOnly(checklistDto: ChecklistDto, userAndProjectPair: Pair<User?, Project?>? = null, readOnly: Boolean): Boolean {
            if (readOnly) return true
            // These comparisons use ==, which ChecklistItemType overrides to compare only the
            // integer value, so the new instance built here matches any row of the same kind.
            if (type == ChecklistItemType.Status()) {
                return !isStatusEditable(checklistDto)
            }
            if (type == ChecklistItemType.Location()) {
                return !isLocationEditable(checklistDto)
            }
            if (type == ChecklistItemType.Title()) {
                return !isTitleEditable(checklistDto)
            }
            if (type == ChecklistItemType.DueDate()) {
                return !isDueDataEditable(checklistDto)
            }
            if (type == ChecklistItemType.Assignee()) {
                return !canAssign(checklistDto)
            }
            if (type == ChecklistItemType.Assignee()) {
                return !canUnAssign(checklistDto)
            }
            return !(item?.canEditResponse() == true && !isChecklistReadOnly(checklistDto) && !isRespondedByOtherUser(userAndProjectPair))
        }

        /**
         * Each permission check treats a null or empty permissions list as no permission.
         * Otherwise it needs the named permission and an unshared checklist. Title, location, due
         * date and assignment also need the checklist not to be CLOSED.
         */
        private fun isTitleEditable(checklistDto: ChecklistDto): Boolean {
            return if (!checklistDto.permissions.isNullOrEmpty()) {
                checklistDto.permissions!!.contains("canEditTitle") && checklistDto.isChecklistShared != true && checklistDto.checklistStatus != Status.CLOSED
            } else false
        }

        /**
         * Unlike the other checks, status stays editable on a CLOSED checklist as long as the
         * permission is present and the checklist is not shared.
         */
        private fun isStatusEditable(checklistDto: ChecklistDto): Boolean {
            return if (!checklistDto.permissions.isNullOrEmpty()) {
                checklistDto.permissions!!.contains("canEditStatus") && checklistDto.isChecklistShared != true
            } else false
        }

        private fun isLocationEditable(checklistDto: ChecklistDto): Boolean {
            return if (!checklistDto.permissions.isNullOrEmpty()) {
                checklistDto.permissions!!.contains("canEditLocation") && checklistDto.isChecklistShared != true && checklistDto.checklistStatus != Status.CLOSED
            } else false
        }

        private fun canUnAssign(checklistDto: ChecklistDto): Boolean {
            return if (!checklistDto.permissions.isNullOrEmpty()) {
                checklistDto.permissions!!.contains("canUnassign") && checklistDto.isChecklistShared != true && checklistDto.checklistStatus != Status.CLOSED
            } else false
        }
        fun canAssign(checklistDto: ChecklistDto): Boolean {
            return if (!checklistDto.permissions.isNullOrEmpty()) {
                checklistDto.permissions!!.contains("canAssign") && checklistDto.isChecklistShared != true && checklistDto.checklistStatus != Status.CLOSED
            } else false
        }
        /**
         * Any one of four flags makes item responses read-only: the row's own read-only mode, a
         * shared checklist, the checklist's own read-only flag, or CLOSED status.
         */
        private fun isChecklistReadOnly(checklistDto: ChecklistDto): Boolean {
            return isChecklistReadOnlyMode || checklistDto.isChecklistShared == true || checklistDto.isChecklistReadOnly == true || checklistDto.checklistStatus == Status.CLOSED
        }

        /**
         * The user's organization comes from organizationId, or from organization.id when
         * organizationId is null or empty. The result is true only when the item has a non-blank
         * response, the responder's organization id is non-empty, and that id differs from the
         * user's. With no pair at all, orgId is null, so any answered item with a responder
         * organization counts as answered by someone else.
         */
        private fun isRespondedByOtherUser(userAndProjectPair: Pair<User?, Project?>? = null): Boolean {
            val orgId = if (userAndProjectPair?.first?.organizationId.isNullOrEmpty()){
                userAndProjectPair?.first?.organization?.id
            } else userAndProjectPair?.first?.organizationId
            return !item?.response?.value.isNullOrBlank() && !TextUtils.isEmpty(item?.respondedBy?.organization?.id) && orgId != item?.respondedBy?.organization?.id
        }

        fun isDueDataEditable(checklistDto: ChecklistDto): Boolean {
            return if (!checklistDto.permissions.isNullOrEmpty()) {
                checklistDto.permissions!!.contains("canEditDueDate") && checklistDto.isChecklistShared != true && checklistDto.checklistStatus != Status.CLOSED
            } else false
        }

        data class SignatureData(
            var signatureNameString: String? = null,
            var signatureImageString: String? = null,
            var dateStr: String? = null,
        )

        companion object {
            /**
             * Every factory takes the read-only mode because isChecklistReadOnlyMode has no
             * default, and each fills only the fields its row kind reads when bound.
             */
            fun getGroupDescriptionItem(description: String, isChecklistReadOnlyMode: Boolean): ChecklistAdapterItem {
                return ChecklistAdapterItem(
                    type = ChecklistItemType.GroupDescription(), groupDescription = description,
                    isChecklistReadOnlyMode = isChecklistReadOnlyMode
                )
            }

            fun getLocation(checklistDto: ChecklistDto,areaBreadCrumbPath: String?, isChecklistReadOnlyMode: Boolean): ChecklistAdapterItem {
                return ChecklistAdapterItem(type = ChecklistItemType.Location(), location = checklistDto.area,
                    areaBreadCrumbPath = areaBreadCrumbPath, isChecklistReadOnlyMode = isChecklistReadOnlyMode)
            }

            fun getTitle(checklistDto: ChecklistDto, isChecklistReadOnlyMode: Boolean): ChecklistAdapterItem {
                return ChecklistAdapterItem(type = ChecklistItemType.Title(), title = checklistDto.checklistTitle, isChecklistReadOnlyMode = isChecklistReadOnlyMode)
            }

            fun getStatus(checklistDto: ChecklistDto, isChecklistReadOnlyMode: Boolean): ChecklistAdapterItem {
                return ChecklistAdapterItem(type = ChecklistItemType.Status(), status = checklistDto.checklistStatus,
                    isChecklistReadOnlyMode = isChecklistReadOnlyMode)
            }

            fun getDuedate(checklistDto: ChecklistDto, isChecklistReadOnlyMode: Boolean): ChecklistAdapterItem {
                return ChecklistAdapterItem(type = ChecklistItemType.DueDate(), dueDate = checklistDto.dueDate,
                    isChecklistReadOnlyMode = isChecklistReadOnlyMode)
            }

            fun getAssignee(checklistDto: ChecklistDto, isChecklistReadOnlyMode: Boolean): ChecklistAdapterItem {
                return ChecklistAdapterItem(type = ChecklistItemType.Assignee(), assignee = checklistDto.assignments,
                    isChecklistReadOnlyMode = isChecklistReadOnlyMode)
            }
            fun getItemAsSeparator(isChecklistReadOnlyMode: Boolean): ChecklistAdapterItem {
                return ChecklistAdapterItem(type = ChecklistItemType.Separator(), isChecklistReadOnlyMode = isChecklistReadOnlyMode)
            }

            fun getItemAsHoldPointSeparator(isChecklistReadOnlyMode: Boolean): ChecklistAdapterItem {
                // Uses the same Separator type as a plain separator, so both share one view type.
                // Only the holdPointSeparator flag tells them apart, and filterItems checks that
                // flag on the first displayed row.
                return ChecklistAdapterItem(type = ChecklistItemType.Separator(), holdPointSeparator = true,
                    isChecklistReadOnlyMode = isChecklistReadOnlyMode)
            }

            /**
             * Item rows take their view type from the item's type string and copy its hold point
             * flag. totalItemCount is the number CommonViewInitializer compares the hold point
             * level against when it picks the last-item footer.
             */
            fun getChecklistItemForItem(index: Int?, groupDescription: String?, groupId: String?, item: ItemDto?,
                                        totalItemCount: Int = 0, isChecklistReadOnlyMode: Boolean): ChecklistAdapterItem {
                return ChecklistAdapterItem(index = index, type = getItemType(item?.type ?: ""), groupId = groupId,
                    itemId = item?.itemId, item = item, groupDescription = groupDescription,
                    isHoldPoint = item?.holdPoint, totalItemCount = totalItemCount,
                    isChecklistReadOnlyMode = isChecklistReadOnlyMode)
            }

            /**
             * Builds the same row without group id or description. getItem and
             * refreshChecklistItems match on groupId, so they find such a row only when the other
             * side's groupId is null as well.
             */
            fun getChecklistItemForItem(index: Int?, item: ItemDto?, totalItemCount: Int = 0, isChecklistReadOnlyMode: Boolean): ChecklistAdapterItem {
                return ChecklistAdapterItem(index = index, type = getItemType(item?.type ?: ""),
                    itemId = item?.itemId, item = item, isHoldPoint = item?.holdPoint, totalItemCount = totalItemCount,
                    isChecklistReadOnlyMode = isChecklistReadOnlyMode)
            }

            /**
             * Matching is case-insensitive through uppercase(Locale.ROOT), which avoids
             * locale-specific case rules. A null item type arrives as the empty string and, like
             * any unknown string, becomes a text row.
             */
            private fun getItemType(type: String): ChecklistItemType {
                return when (type.uppercase(Locale.ROOT)) {
                    "SINGLE-SELECT" -> ChecklistItemType.ChecklistItemSingleChoiceType()
                    "YES-NO" -> ChecklistItemType.ChecklistItemYesNoType()
                    "YES-NO-NA" -> ChecklistItemType.ChecklistItemYesNoNAType()
                    "PASS-FAIL" -> ChecklistItemType.ChecklistItemPassFailType()
                    "PASS-FAIL-NA" -> ChecklistItemType.ChecklistItemPassFailNAType()
                    "TEXT" -> ChecklistItemType.ChecklistItemTextType()
                    "TEXT-AREA" -> ChecklistItemType.ChecklistItemTexAreaType()
                    "MULTI-SELECT" -> ChecklistItemType.ChecklistItemMultiChoiceType()
                    "DATE" -> ChecklistItemType.ChecklistItemDateType()
                    "SIGNATURE" -> ChecklistItemType.ChecklistItemSignatureType()
                    else -> ChecklistItemType.ChecklistItemTextType()
                }
            }
        }
    }

    /**
     * Each subclass carries a fixed integer that doubles as the RecyclerView view type, and
     * getTypeOf maps the integer back. The integers must stay unique and match the mapping in
     * getTypeOf, or rows would bind with the wrong handler.
     */
    sealed class ChecklistItemType(val value: Int) {
        class GroupDescription() : ChecklistItemType(5)
        class Title() : ChecklistItemType(0)
        class Location() : ChecklistItemType(2)
        class Status() : ChecklistItemType(1)
        class DueDate() : ChecklistItemType(4)
        class Assignee() : ChecklistItemType(3)
        class Separator() : ChecklistItemType(6)
        class ChecklistItemTextType() : ChecklistItemType(7)
        class ChecklistItemTexAreaType() : ChecklistItemType(8)
        class ChecklistItemMultiChoiceType() : ChecklistItemType(9)
        class ChecklistItemSingleChoiceType() : ChecklistItemType(10)
        class ChecklistItemYesNoType() : ChecklistItemType(11)
        class ChecklistItemYesNoNAType() : ChecklistItemType(12)
        class ChecklistItemPassFailType() : ChecklistItemType(13)
        class ChecklistItemPassFailNAType() : ChecklistItemType(14)
        class ChecklistItemDateType() : ChecklistItemType(15)
        class ChecklistItemSignatureType() : ChecklistItemType(16)

        /**
         * Subclasses hold no state and new instances are created freely, so equality and hashing
         * use only the value. Two separately built Title() objects are equal, and the type
         * comparisons throughout this adapter depend on that.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChecklistItemType) return false
            return value == other.value
        }

        override fun hashCode(): Int {
            return value
        }

        companion object {
            /**
             * Any integer outside 0 to 16 falls back to the signature type instead of failing.
             */
            fun getTypeOf(itemType: Int): ChecklistItemType {
                return when (itemType) {
                    0 -> Title()
                    1 -> Status()
                    2 -> Location()
                    3 -> Assignee()
                    4 -> DueDate()
                    5 -> GroupDescription()
                    6 -> Separator()
                    7 -> ChecklistItemTextType()
                    8 -> ChecklistItemTexAreaType()
                    9 -> ChecklistItemMultiChoiceType()
                    10 -> ChecklistItemSingleChoiceType()
                    11 -> ChecklistItemYesNoType()
                    12 -> ChecklistItemYesNoNAType()
                    13 -> ChecklistItemPassFailType()
                    14 -> ChecklistItemPassFailNAType()
                    15 -> ChecklistItemDateType()
                    16 -> ChecklistItemSignatureType()
                    else -> ChecklistItemSignatureType()
                }
            }
        }

    }

    companion object {
        /**
         * Lives in the companion object, so every adapter instance shares it and it outlives any
         * one adapter. initTitle stores the title field's cursor under the Title key on each text
         * change and restores it on the next bind.
         */
        var cursorSelectionMap: MutableMap<String, Int> = LinkedHashMap()

        /** Records the click on a disabled due date. */
        @JvmStatic
        fun captureDisabledDueDateClick(view: View) =
            com.heapanalytics.android.internal.HeapInternal.capture_android_view_View_OnClickListener_onClick(view)

        /** Records the click on the hint of a disabled due date. */
        @JvmStatic
        fun captureDisabledDueDateHintClick(view: View) =
            com.heapanalytics.android.internal.HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        // Records the click on a disabled one-day due date option; the option itself does nothing.
        @JvmStatic
        fun captureDisabledDueDateOneDayClick(view: android.view.View?) {
            com.heapanalytics.android.internal.HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        }

        // The row clicks bound in onBindViewHolder, for the Java click listeners: each records the
        // click and forwards it to the listener the row's own lambda calls.
        @JvmStatic
        fun dispatchAssigneeClickFirst(bindingParameters: BindingParameters, view: View?) = dispatchAssigneeClick(bindingParameters, view)

        @JvmStatic
        fun dispatchAssigneeClickSecond(bindingParameters: BindingParameters, view: View?) = dispatchAssigneeClick(bindingParameters, view)

        @JvmStatic
        fun dispatchAssigneeClickThird(bindingParameters: BindingParameters, view: View?) = dispatchAssigneeClick(bindingParameters, view)

        @JvmStatic
        fun dispatchAssigneeClickFourth(bindingParameters: BindingParameters, view: View?) = dispatchAssigneeClick(bindingParameters, view)

        /**
         * All four assignee entry points end here. The click is recorded with the view first and
         * then forwarded to onAssigneeClick, which takes no argument, so the listener cannot tell
         * which entry point fired.
         */
        private fun dispatchAssigneeClick(bindingParameters: BindingParameters, view: View?) {
            com.heapanalytics.android.internal.HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
            bindingParameters.listener.onAssigneeClick()
        }

        @JvmStatic
        fun dispatchLocationClick(bindingParameters: BindingParameters, view: View?) {
            com.heapanalytics.android.internal.HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
            bindingParameters.listener.onLocationClick()
        }

        /**
         * Delegates to dispatchLocationClick, so both location click targets record and forward
         * the click the same way.
         */
        @JvmStatic
        fun dispatchLocationClickNested(bindingParameters: BindingParameters, view: View?) = dispatchLocationClick(bindingParameters, view)

        @JvmStatic
        fun dispatchStatusClick(bindingParameters: BindingParameters, view: View?) {
            com.heapanalytics.android.internal.HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
            bindingParameters.listener.onStatusClick()
        }

        @JvmStatic
        fun dispatchDueDateClick(listener: InspectionDueDateViewListener?, dueDate: Date?, view: View?) {
            com.heapanalytics.android.internal.HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
            listener?.onDueDateClick(dueDate)
        }

        @JvmStatic
        fun dispatchDueDateTodayClick(listener: InspectionDueDateViewListener?, dueDate: Date?, view: View?) {
            com.heapanalytics.android.internal.HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
            listener?.onDueDateTodayClick(dueDate)
        }

        @JvmStatic
        fun dispatchDueDateOneWeekClick(listener: InspectionDueDateViewListener?, dueDate: Date?, view: View?) {
            com.heapanalytics.android.internal.HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
            listener?.onDueDateOneWeekClick(dueDate)
        }

        @JvmStatic
        fun dispatchDueDateCrossMarkClick(listener: InspectionDueDateViewListener?, dueDate: Date?, view: View?) {
            com.heapanalytics.android.internal.HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
            listener?.onDueDateCrossMarkClick(dueDate)
        }
    }

    /**
     * InspectionDetailAdapterHolder.create chooses the layout for each view type.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): InspectionDetailAdapterHolder =
        InspectionDetailAdapterHolder.create(group, viewType)

    override fun onBindViewHolder(holder: InspectionDetailAdapterHolder, position: Int) {
        val checklistDto = this.checklist
        val inspectionDetailAdapterListener = this.inspectionDetailAdapterListener
        // While either the checklist or the main listener is unset, nothing is bound and a
        // recycled view keeps whatever it showed before.
        if (checklistDto != null && inspectionDetailAdapterListener != null) {
            val checklistAdapterItem = filteredItemsList[position]
            val context = holder.itemView.context
            // A new parameter object is built for every bind and carries the adapter's current due
            // date listener and user pair.
            val bindingparameter = BindingParameters(
                context, checklistDto, checklistAdapterItem, holder,
                inspectionDetailAdapterListener,inspectionDueDateViewListener, userAndProjectPair
            )
            // Hold point counts are filled lazily when the row's item has no totalHpCount yet.
            // Header, heading and separator rows have no item, so the condition is also true for
            // them, and each of their binds calls initHoldpointCounts with both the displayed and
            // the full lists.
            if (bindingparameter.checklistAdapterItem.item?.totalHpCount == null) {
                ChecklistFormItemPopulater().initHoldpointCounts(
                    bindingparameter.checklistDto,
                    filteredItemsList,
                    itemsList
                )
            }
            // The view type is mapped back to a ChecklistItemType here. That gives the same kind
            // as the row's own type, because getItemViewType reads that type's value.
            when (ChecklistItemType.getTypeOf(getItemViewType(position))) {
                is ChecklistItemType.Title -> {
                    initTitle(bindingparameter, isChecklistReadOnlyMode)
                }
                is ChecklistItemType.Status -> {
                    initStatus(bindingparameter)
                }
                is ChecklistItemType.Location -> {
                    initLocation(bindingparameter, isChecklistReadOnlyMode || isFromITP)
                }
                is ChecklistItemType.Assignee -> {
                    setAssignee(bindingparameter, isChecklistReadOnlyMode)
                }
                is ChecklistItemType.DueDate -> {
                    initDueDate(bindingparameter, isChecklistReadOnlyMode)
                }
                is ChecklistItemType.GroupDescription -> {
                    // The heading is shown in upper case using Locale.ROOT, while the spoken
                    // description keeps the original casing.
                    val groupDescription = bindingparameter.checklistAdapterItem.groupDescription ?: ""
                    holder.rvChecklistItemGroupDescriptionBinding.titleText.setText(
                        groupDescription.uppercase(Locale.ROOT)
                    )
                    holder.rvChecklistItemGroupDescriptionBinding.titleText.contentDescription =
                        context.getString(R.string.assignee_dialog_org_header, groupDescription)
                }
                is ChecklistItemType.ChecklistItemTextType, is ChecklistItemType.ChecklistItemTexAreaType -> {
                    holder.rvChecklistItemTextTypeBinding
                    // Item rows become read-only when the checklist is in read-only mode or was
                    // opened from ITP. The handler binds the response, and ExtraItemInitializer
                    // binds the row's extras section with the same flag.
                    TextTypeItemHandler(bindingparameter, holder).init(isChecklistReadOnlyMode || isFromITP)
                    ExtraItemInitializer(bindingparameter,bindingparameter.holder.rvChecklistItemTextTypeBinding.inspectionItemExtras).initExtraItems(
                        isChecklistReadOnlyMode || isFromITP
                    )
                }
                is ChecklistItemType.ChecklistItemMultiChoiceType -> {
                    holder.rvChecklistMutipleSelectItemLayoutBinding
                    MultiChoiceItemHandler(bindingparameter).init(isChecklistReadOnlyMode || isFromITP)
                    // Multi-select, single-select and date rows expose their extras as an included
                    // layout, so InspectionCommentsBinding is bound to that layout's root on every
                    // bind.
                    ExtraItemInitializer(bindingparameter,InspectionCommentsBinding.bind(bindingparameter.holder.rvChecklistMutipleSelectItemLayoutBinding.extras.root)).initExtraItems(
                        isChecklistReadOnlyMode || isFromITP
                    )
                }
                is ChecklistItemType.ChecklistItemSingleChoiceType -> {
                    holder.rvChecklistSingleSelectItemTypeBinding
                    SingleChoiceItemHandler(bindingparameter).init(isChecklistReadOnlyMode || isFromITP)
                    ExtraItemInitializer(bindingparameter,InspectionCommentsBinding.bind(bindingparameter.holder.rvChecklistSingleSelectItemTypeBinding.extras.root)).initExtraItems(
                        isChecklistReadOnlyMode || isFromITP
                    )
                }
                is ChecklistItemType.ChecklistItemYesNoType, is ChecklistItemType.ChecklistItemYesNoNAType, is ChecklistItemType.ChecklistItemPassFailType, is ChecklistItemType.ChecklistItemPassFailNAType -> {
                    holder.rvChecklistItemTwoSegmentedBinding
                    YesNoItemTypeHandler(bindingparameter).init(isChecklistReadOnlyMode || isFromITP)
                    ExtraItemInitializer(bindingparameter,bindingparameter.holder.rvChecklistItemTwoSegmentedBinding.inspectionExtrasBinding).initExtraItems(
                        isChecklistReadOnlyMode || isFromITP
                    )
                }
                is ChecklistItemType.ChecklistItemDateType-> {
                    holder.rvChecklistItemDateBinding
                    DateItemTypeHandler(bindingparameter).init(isChecklistReadOnlyMode || isFromITP)
                    ExtraItemInitializer(bindingparameter,InspectionCommentsBinding.bind(bindingparameter.holder.rvChecklistItemDateBinding.extras.root)).initExtraItems(
                        isChecklistReadOnlyMode || isFromITP
                    )
                }
                is ChecklistItemType.ChecklistItemSignatureType -> {
                    holder.rvChecklistItemSignatureTypeBinding
                    // Signature rows only set the assigned-by icon on their extras; initExtraItems
                    // is not called for them.
                    SignatureItemTypeHandler(bindingparameter).init(isChecklistReadOnlyMode || isFromITP)
                    val signatureBinding = bindingparameter.holder.rvChecklistItemSignatureTypeBinding
                    ExtraItemInitializer(bindingparameter,InspectionCommentsBinding.bind(signatureBinding.extras.root)).
                    setAssignedByIconVisibility(bindingparameter,signatureBinding.profilePic)
                }
                is ChecklistItemType.Separator -> Unit
            }
        }
    }

    /**
     * Callbacks from rows to the hosting screen. Before an edit, the row handlers ask
     * shouldShowJustificationScreen. When it returns true they go through
     * showHoldPointCommentDialog, and its justification callback carries out the edit afterwards.
     */
    interface InspectionDetailAdapterListener {
        fun onTitleUpdated(checklistAdapterItem: ChecklistAdapterItem)
        fun onItemUpdate(checklistAdapterItem: ChecklistAdapterItem)

        fun onCommentClick(checklistAdapterItem: ChecklistAdapterItem)
        fun onStatusClick()
        fun onLocationClick()
        fun getInspectionDueDateViewListener(): InspectionDueDateViewListener?
        fun onIssueClick(item: ItemDto, issueCount: Int)
        /**
         * Supplies the display whose metrics the signature decoder uses to size its bitmap.
         */
        fun getActivityWindowManager(): WindowManager
        fun showSignatureDialog(item: ChecklistAdapterItem)
        fun onAssigneeClick()
        fun onMultiSelectViewClick(checklistAdapterItem: ChecklistAdapterItem)
        fun onSingleSelectViewClick(checklistAdapterItem: ChecklistAdapterItem)
        fun onDateClick(checklistAdapterItem: ChecklistAdapterItem, comment: String, isHpComment:Boolean)
        fun onTextAreaClick(checklistAdapterItem: ChecklistAdapterItem)
        fun shouldShowJustificationScreen(checklistAdapterItem: ChecklistAdapterItem): Boolean
        fun onAttachmentClick(checklistAdapterItem: ChecklistAdapterItem)
        fun showHoldPointCommentDialog(checklistAdapterItem: ChecklistAdapterItem,
            justification: (checklistAdapterItem: ChecklistAdapterItem, isAddComment: Boolean) -> Unit)
    }

    /**
     * Each callback receives the due date the row showed when it was bound, or null when none was
     * set.
     */
    interface InspectionDueDateViewListener {
        fun onDueDateClick(dueDate: Date?)
        fun onDueDateCrossMarkClick(dueDate: Date?)
        fun onDueDateOneDayClick(dueDate: Date?)
        fun onDueDateOneWeekClick(dueDate: Date?)
        fun onDueDateTodayClick(dueDate: Date?)
    }

    /**
     * Key under which the shared cursorSelectionMap keeps the title field's cursor position.
     */
    private val TITLE_CURSOR_POSITION = "Title"

    private var checklist: ChecklistDto? = null
        private set
    /**
     * itemsList is the full set of rows. filteredItemsList, declared next, is what RecyclerView
     * shows: filterItems rebuilds it from itemsList using the same row objects. Every position the
     * adapter reports or receives indexes filteredItemsList.
     */
    private var itemsList: ArrayList<ChecklistAdapterItem> = arrayListOf()
    private var filteredItemsList: ArrayList<ChecklistAdapterItem> = arrayListOf()
    private var inspectionDetailAdapterListener: InspectionDetailAdapterListener? = null
    private var inspectionDueDateViewListener: InspectionDueDateViewListener? = null
    private var userAndProjectPair: Pair<User?, Project?>? = null
    private var isChecklistReadOnlyMode = false
    private var areaBreadCrumbPath: String? = null
    /**
     * When true, item rows, location and status bind as not editable regardless of permissions.
     * Title and due date consult only isChecklistReadOnlyMode.
     */
    private var isFromITP = false

    /**
     * These lookups search only the displayed list. They throw NoSuchElementException when the
     * header row is absent, for example before initialize or the builder has filled the list.
     */
    fun getLocationItem(): ChecklistAdapterItem {
        return filteredItemsList.first { it.type == ChecklistItemType.Location() }
    }

    fun getStatusItem(): ChecklistAdapterItem {
        return filteredItemsList.first { it.type == ChecklistItemType.Status() }
    }

    fun getTitleItem(): ChecklistAdapterItem {
        return filteredItemsList.first { it.type == ChecklistItemType.Title() }
    }

    fun getDueDateItem(): ChecklistAdapterItem {
        return filteredItemsList.first { it.type == ChecklistItemType.DueDate() }
    }

    fun getAssigneeItem(): ChecklistAdapterItem {
        return filteredItemsList.first { it.type == ChecklistItemType.Assignee() }
    }

    fun getChecklist(): ChecklistDto? {
        return checklist
    }

    fun setChecklist(checklist: ChecklistDto?) {
        this.checklist = checklist
    }

    fun getInspectionDetailAdapterListener(): InspectionDetailAdapterListener? {
        return inspectionDetailAdapterListener
    }

    fun setInspectionDetailAdapterListener(inspectionDetailAdapterListener: InspectionDetailAdapterListener?) {
        this.inspectionDetailAdapterListener = inspectionDetailAdapterListener
    }

    fun getInspectionDueDateViewListener(): InspectionDueDateViewListener? {
        return this.inspectionDueDateViewListener
    }

    fun setInspectionDueDateViewListener(inspectionDueDateViewListener: InspectionDueDateViewListener?) {
        this.inspectionDueDateViewListener = inspectionDueDateViewListener
    }

    fun getUserAndProjectPair(): Pair<User?, Project?>? {
        return userAndProjectPair
    }

    fun setUserAndProjectPair(userAndProjectPair: Pair<User?, Project?>?) {
        this.userAndProjectPair = userAndProjectPair
    }

    fun getFilteredItemsList(): ArrayList<ChecklistAdapterItem> {
        return filteredItemsList
    }

    /**
     * Replaces the displayed list outright without notifying RecyclerView or touching itemsList.
     * The next filterItems rebuilds it from itemsList.
     */
    fun setFilteredItemsList(itemsList: ArrayList<ChecklistAdapterItem>) {
        this.filteredItemsList = itemsList
    }

    fun setChecklistReadOnlyMode(isCheckListReadOnlyMode: Boolean) {
        this.isChecklistReadOnlyMode = isCheckListReadOnlyMode
    }

    fun isChecklistReadOnlyMode(): Boolean {
        return isChecklistReadOnlyMode
    }

    /**
     * The row type's integer becomes the view type passed to onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = filteredItemsList[position].type.value

    override fun getItemCount() = filteredItemsList.size

    /**
     * Swaps fresh ItemDto objects into the matching rows of itemsList, matching on both item id
     * and group id, and sends no notification. filterItems fills the displayed list with these
     * same row objects, so displayed rows pick up the new items at their next bind.
     */
    fun refreshChecklistItems(checklist: ChecklistDto?) {
        checklist?.apply {
            forEachItem { item ->
                itemsList.firstOrNull { it.itemId == item.itemId && it.groupId == item.groupId }?.item =
                    item
            }
        }
    }

    /**
     * Matches on item id alone, so when several groups share an item id, only the first displayed
     * row is updated. Rows hidden behind an unanswered hold point are not in the displayed list
     * and are passed over without effect.
     */
    fun notifyItemChanged(itemDto: ItemDto) {
        val index = filteredItemsList.indexOfFirst { it.itemId == itemDto.itemId }
        if (index >= 0) {
            filteredItemsList[index].item = itemDto
            notifyItemChanged(index)
        }
    }

    /**
     * Keeps the status row in both lists and the checklist itself in step, since isReadOnly and
     * initTitle read the checklist's status. Throws when either list has no status row. No
     * notification is sent, so the shown row changes only when it is rebound.
     */
    fun updateStatusItem(status: Status) {
        itemsList.first { it.type == ChecklistItemType.Status() }.status = status
        filteredItemsList.first { it.type == ChecklistItemType.Status() }.status = status
        checklist?.checklistStatus = status
    }

    /**
     * Finds the row by data class equality, replaces it and redraws it. Only when the response
     * flips between empty and non-empty does it also reset the baseline and refilter, since
     * answering or clearing an item can change which rows follow a hold point.
     */
    fun notifyChecklistItemChanged(checklistAdapterItem: ChecklistAdapterItem) {
        val index = filteredItemsList.indexOfFirst { checklistAdapterItem == it }
        if (index != -1) {
            filteredItemsList[index] = checklistAdapterItem
            notifyItemChanged(index)
            if (isDataChanged(checklistAdapterItem)) {
                // The baseline is reset before filtering so that later edits compare against the
                // new value.
                checklistAdapterItem.originalResponseValue = checklistAdapterItem.item?.getResponseText()
                filterItems(index)
            }
        }
    }

    fun setFromITP(isFromITP: Boolean) {
        this.isFromITP = isFromITP
    }

    fun isFromITP() = isFromITP

    /**
     * True only when the response moves between empty and non-empty, in either direction. Example:
     * baseline null and response text Yes gives true, while baseline Yes and response No gives
     * false.
     */
    private fun isDataChanged(item: ChecklistAdapterItem): Boolean {
        return if (!item.originalResponseValue.isNullOrEmpty() && item.item?.getResponseText()
                .isNullOrEmpty()
        ) {
            true
        } else item.originalResponseValue.isNullOrEmpty() && !item.item?.getResponseText()
            .isNullOrEmpty()
    }

    /**
     * Rebuilds the displayed list from itemsList. Rows are kept in order up to and including the
     * first hold point whose item has no response; every row after it is dropped and its item
     * marked hidden. Header rows have no item, so they never stop the scan. The old size is then
     * compared with the new one to choose between removal, insertion and range-change
     * notifications.
     */
    private fun filterItems(newItemIndex: Int? = null) {
        // Measured before the list is cleared below. A hold point separator at the top is left out
        // of the count.
        val itemCount = if (filteredItemsList.firstOrNull()?.holdPointSeparator == true) {
            filteredItemsList.size.minus(1)
        } else {
            filteredItemsList.size
        }
        var isHoldPointObserved = false
        // lastObservedIndex is the hold point's index in itemsList. It is later used as a
        // displayed position, which works because every row before it was kept.
        var lastObservedIndex = 0
        filteredItemsList.clear()
        itemsList.forEachIndexed { index, item ->
            when {
                // A hold point stops the scan only while unanswered. An answered hold point falls
                // through to the last branch and is shown like any other row.
                !isHoldPointObserved && item.isHoldPoint == true && item.item?.hasAnyResponse() != true -> {
                    filteredItemsList.add(item)
                    lastObservedIndex = index
                    isHoldPointObserved = true
                    item.item?.isHidden = false
                }
                isHoldPointObserved -> {
                    item.item?.isHidden = true
                }
                else -> {
                    filteredItemsList.add(item)
                    item.item?.isHidden = false
                }
            }
        }
        when {
            // Shrinking example: 12 rows were shown and the hold point at index 7 is now
            // unanswered, leaving 8 rows. Positions 8 through 11 are removed, and row 7 is redrawn
            // so its footer updates.
            itemCount > filteredItemsList.size -> {
                notifyItemRangeRemoved(
                    lastObservedIndex.plus(1), itemCount.minus(filteredItemsList.size)
                )
                notifyItemChanged(lastObservedIndex)
            }
            // Growing example: 8 rows were shown and the hold point was answered, giving 12 rows.
            // Four rows are inserted at position 8, and position 8 is also marked changed.
            itemCount < filteredItemsList.size -> {
                notifyItemRangeInserted(
                    itemCount, filteredItemsList.size.minus(itemCount)
                )
                notifyItemChanged(itemCount)
            }
            else -> {
                // Same size: redraw from the changed row, or from the hold point when no index was
                // given, to the end. Example: newItemIndex 3 with 10 rows redraws positions 3
                // through 9. With no index and no unanswered hold point, the start is 0 and the
                // whole list is redrawn.
                notifyItemRangeChanged(newItemIndex ?: lastObservedIndex, filteredItemsList.size - (newItemIndex ?: lastObservedIndex))
            }
        }


    }

    /**
     * Stores the checklist and lets ChecklistFormItemPopulater build the rows, passing a null area
     * path as the empty string. The callback replaces itemsList, filters it and then calls
     * notifyDataSetChanged, which supersedes the finer notifications filterItems sent.
     */
    fun initialize(checklist: ChecklistDto, areaPath: String?) {
        this.checklist = checklist
        val checkListPopulator = ChecklistFormItemPopulater()
        checkListPopulator.populateItems(checklist, areaPath ?: "", isChecklistReadOnlyMode) { list ->
            itemsList = list
            this.areaBreadCrumbPath = areaPath
            filterItems(null)
            notifyDataSetChanged()
        }
    }

    /**
     * Looks only among displayed rows, so it returns null both for a row hidden behind a hold
     * point and for a missing one.
     */
    fun getItem(groupId: String, itemId: String): ChecklistAdapterItem? {
        return filteredItemsList.firstOrNull { it.groupId == groupId && it.itemId == itemId }
    }

    /**
     * Marks the checklist as no longer new. onDateValueClick reads newChecklist, so after this
     * call date edits ask for justification again.
     */
    fun updateNewChecklistAsSynced() {
        this.checklist?.apply {
            newChecklist = false
        }
    }

    /**
     * Binds a date response row and routes its clicks. A new handler is created on every bind.
     */
    class DateItemTypeHandler(val bindingParameters: BindingParameters) {
        fun init(readOnly: Boolean) {
            val binding = bindingParameters.holder.rvChecklistItemDateBinding
            val checklistAdapterItem = bindingParameters.checklistAdapterItem
            val item = checklistAdapterItem.item
            val context = bindingParameters.context

            binding.itemNumber.setText(checklistAdapterItem.index.toString())
            binding.heading.text = checklistAdapterItem.item?.description

            // The hold point label and footer are filled the same way as in the signature row.
            CommonViewInitializer().initCommonViewInitializer(binding.holdPointLevel,
                binding.holdPointLevelMsg, bindingParameters
            )

            // The required marker is updated here only when there is no response. When a response
            // exists, the marker is hidden a few lines below.
            if (checklistAdapterItem.item?.hasResponseValue() != true) {
                val reqDateType = binding.root.findViewById<ImageView>(R.id.req_date_type)
                if (item?.mandatory == true || item?.holdPoint == true) {
                    reqDateType?.visibility = View.VISIBLE
                } else {
                    reqDateType?.hide()
                }
            }

            // A local responseValue takes precedence over the stored response value.
            val initialValue = if (item?.hasResponseValue() == true) {
                item.responseValue ?: item.response?.value ?: ""
            } else {
                ""
            }

            if (item?.hasResponseValue() == true) {
                binding.dateText.setText("")
                val reqDateType = binding.root.findViewById<ImageView>(R.id.req_date_type)
                reqDateType?.hide()

                // The stored date string is parsed in the device time zone and shown as weekday,
                // day, month and year.
                val tempDate = DateParser.parseDate(initialValue, TimeZone.getDefault())
                val dateText = tempDate?.let { DateUtils.formatDate(it, context, "EEE, dd MMM yyyy") }

                binding.dateText.text = SpannableStringBuilder(dateText)
                binding.crossMark.setVisibility(View.VISIBLE)
            } else {
                binding.dateText.setText("")
                binding.dateText.hint = context.getString(R.string.select)
                binding.crossMark.hide()
            }

            // Both listeners read the text at click time. The cross mark reports it with
            // isHpComment true, and the date text reports it with false.
            binding.crossMark.setOnClickListener {
                onDateValueClick(checklistAdapterItem, binding.dateText, true)
            }
            binding.dateText.setOnClickListener {
                onDateValueClick(checklistAdapterItem, binding.dateText, false)
            }

            // Editable rows always show the cross mark, even without a date. Read-only rows keep
            // the cross mark as set above and only disable the text.
            if (!bindingParameters.checklistAdapterItem.isReadOnly(bindingParameters.checklistDto, bindingParameters.userAndProjectPair, readOnly)) {
                binding.crossMark.show()
                binding.dateText.isEnabled = true
            } else {
                binding.dateText.isEnabled = false
            }

        }

        // Items that still need syncing skip the hold point justification dialog.
        fun onDateValueClick(checklistAdapterItem: ChecklistAdapterItem, dateValue: TextView, isHpComment: Boolean) {
            val requiresSync = bindingParameters.checklistDto.newChecklist
            if (requiresSync || !bindingParameters.listener.shouldShowJustificationScreen(bindingParameters.checklistAdapterItem)) {
                bindingParameters.listener.onDateClick(checklistAdapterItem, dateValue.text.toString(), isHpComment)
            } else {
                bindingParameters.listener.showHoldPointCommentDialog(bindingParameters.checklistAdapterItem) { adapterItem, _ ->
                    bindingParameters.listener.onDateClick(adapterItem, dateValue.text.toString(), isHpComment)
                }
            }
        }

        companion object {
            /**
             * The cross mark counts as the hold point click, the date text as the value click, as
             * in init.
             */
            @JvmStatic
            fun onDateClicked(
                handler: DateItemTypeHandler,
                checklistAdapterItem: ChecklistAdapterItem,
                binding: ChecklistItemDateBinding,
                v: View
            ) {
                // Any view other than the cross mark counts as the date text.
                handler.onDateValueClick(checklistAdapterItem, binding.dateText, v === binding.crossMark)
            }
        }

    }

    class SignatureItemTypeHandler(val bindingParameters: BindingParameters) {
        /**
         * respondedAt may hold the literal text null, which is treated like an empty value.
         */
        val nullString = "null"

        fun init(readOnly: Boolean) {
            val binding = bindingParameters.holder.rvChecklistItemSignatureTypeBinding
            CommonViewInitializer().initCommonViewInitializer(binding.holdPointLevel,
                binding.holdPointLevelMsg, bindingParameters)
            val checklistAdapterItem = bindingParameters.checklistAdapterItem
            val item = checklistAdapterItem.item
            val context = bindingParameters.context
            binding.signatureHeading.text = item?.description
            binding.signatureItemNumber.setText(checklistAdapterItem.index.toString())

            val initialValue = if (item?.hasResponseValue() == true) {
                item.responseValue ?: item.response?.value ?: ""
            } else {
                ""
            }

            var signatureProperties: SignatureMetadata? = null
            binding.signatureDateTime.setText("")
            if (item?.hasResponseValue() == true) {
                // The response string is parsed as JSON into SignatureMetadata. Its name,
                // signature and respondedAt fields feed the rest of this binding.
                val metadata = Gson().fromJson(initialValue, SignatureMetadata::class.java)
                signatureProperties = metadata
                binding.hintSignature.visibility = View.GONE
                if (metadata.respondedAt != nullString && !TextUtils.isEmpty(
                        metadata.respondedAt
                    )
                ) {
                    // respondedAt is read as a UTC timestamp and shown in the given pattern, with
                    // the time in the device's clock mode. A parse failure yields null, which
                    // leaves the field blank.
                    binding.signatureDateTime.setText(
                        SignatureItemTypeHandler.formatDateToRequiredFormat(
                            context,
                            metadata.respondedAt,
                            "EEE, dd MMM yyyy, {0}"
                        )
                    )
                }
            } else {
                // Without a response, the hint announces the request for a name and signature,
                // adding the required text for mandatory items and hold points.
                binding.hintSignature.visibility = View.VISIBLE
                binding.hintSignature.contentDescription =
                    if (item?.mandatory == true || item?.holdPoint == true) {
                        context.getString(R.string.enter_signee_s_name_and_signature) + " " + context.getString(
                            R.string.required
                        )
                    } else {
                        context.getString(R.string.enter_signee_s_name_and_signature)
                    }
            }
            val signeeName: String = signatureProperties?.name ?: ""
            binding.signeeName.setText(signeeName)
            // Whether the row is announced as empty depends on responseValue alone.
            val isDescriptionEmpty = item?.responseValue.isNullOrEmpty()
            binding.root2.contentDescription = if (isDescriptionEmpty) {
                if (item?.mandatory == true)
                context.getString(R.string.index) + " " + checklistAdapterItem.index + " " +
                        context.getString(R.string.heading) + " " + item.description + " " +
                        context.getString(R.string.enter_signee_s_name_and_signature) +
                        " " + context.getString(R.string.required)
                else context.getString(R.string.index) + " " + checklistAdapterItem.index + " " +
                        context.getString(R.string.heading) + " " + item?.description + " " +
                        context.getString(R.string.enter_signee_s_name_and_signature)
            } else {
                context.getString(R.string.index) + " " + checklistAdapterItem.index + " " +
                        context.getString(R.string.heading) + " " + item?.description + " " +
                        context.getString(R.string.signee_s_name) + " " + signatureProperties?.name + " " +
                        context.getString(R.string.signed_date) + binding.signatureDateTime.text
            }
            // The image is decoded only when the metadata has a signature string. Otherwise bitmap
            // stays null and the empty layout is shown.
            val bitmap: Bitmap? = if (!TextUtils.isEmpty(signatureProperties?.signature)) {
                val sign = signatureProperties?.signature ?: ""
                SignatureItemTypeHandler.getBitmap(
                    bindingParameters.listener.getActivityWindowManager(),
                    sign
                )
            } else null
            // A decoded image with no pure black pixel counts as blank, so the hint and the
            // required marker are shown instead of the image.
            if (bitmap != null && !checkIfBitmapIsEmpty(bitmap)) {
                binding.layoutSignature.visibility = View.VISIBLE
                binding.reqSignatureType.hide()
                binding.hintSignature.hide()
                binding.ivSignature.setImageDrawable(BitmapDrawable(context.getResources(), bitmap))
            } else {
                if (item?.mandatory == true) binding.reqSignatureType.visibility =
                    View.VISIBLE
                else binding.reqSignatureType.hide()

                binding.layoutSignature.hide()
                binding.hintSignature.visibility = View.VISIBLE
            }

            // Read-only state is computed once and applied both to the hint and to every view in
            // the click group below.
            val isReadOnlyItem = bindingParameters.checklistAdapterItem.isReadOnly(
                bindingParameters.checklistDto,
                bindingParameters.userAndProjectPair,
                readOnly)
            // The group and the hint both open the signature dialog, first going through the hold
            // point justification dialog when the listener asks for it. Unlike the date row,
            // newChecklist is not consulted.
            binding.signatureClickView?.let {
                GroupClickBinder.setOnClickListenerForGroup(it, View.OnClickListener {
                    if (bindingParameters.listener.shouldShowJustificationScreen(bindingParameters.checklistAdapterItem)) {
                        bindingParameters.listener.showHoldPointCommentDialog(bindingParameters.checklistAdapterItem) { _, _ ->
                            bindingParameters.listener.showSignatureDialog(checklistAdapterItem)
                        }
                    } else {
                        bindingParameters.listener.showSignatureDialog(checklistAdapterItem)
                    }
                })
            }
            binding.hintSignature.setOnClickListener {
                if (bindingParameters.listener.shouldShowJustificationScreen(bindingParameters.checklistAdapterItem)) {
                    bindingParameters.listener.showHoldPointCommentDialog(bindingParameters.checklistAdapterItem) { _, _ ->
                        bindingParameters.listener.showSignatureDialog(checklistAdapterItem)
                    }
                } else {
                    bindingParameters.listener.showSignatureDialog(checklistAdapterItem)
                }
            }
            binding.hintSignature.isClickable = !isReadOnlyItem
            binding.hintSignature.isEnabled = !isReadOnlyItem

            // Views referenced by the group are looked up from the root view and enabled or
            // disabled together, so a read-only row does not deliver clicks from them.
            binding.signatureClickView?.let { group ->
                group.referencedIds?.forEach { viewId ->
                    val view: View? = group.rootView?.findViewById(viewId)
                    view?.isEnabled = !isReadOnlyItem
                }
            }

        }

        companion object {
            /**
             * Scans pixel by pixel with getPixel and returns false at the first pixel exactly
             * equal to Color.BLACK, which is fully opaque black. A bitmap drawn only in near-black
             * or translucent strokes counts as empty. In the worst case it reads every pixel,
             * width times height calls.
             */
            fun checkIfBitmapIsEmpty(bitmap: Bitmap): Boolean {
                val width = bitmap.width
                val height = bitmap.height
                for (i in 0 until width) {
                    for (j in 0 until height) {
                        if (bitmap.getPixel(i, j) == Color.BLACK) {
                            return false
                        }
                    }
                }
                return true
            }

            @SuppressLint("SimpleDateFormat")
            fun formatDateToRequiredFormat(
                context: Context,
                inputDateString: String?,
                pattern: String
            ): String? {

                // Expects timestamps with milliseconds and a literal Z, read as UTC.
                val inputDateFormat = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    DateUtils.getDefaultLocale()
                )
                inputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                var time: String? = null
                try {
                    val inputDate = inputDateFormat.parse(inputDateString)
                    if (inputDate != null) {
                        time = DateUtils.formatTimeByClockMode(
                            inputDate, context, pattern, "HH:mm", "h:mm a"
                        )
                    }

                } catch (ex: Exception) {
                }
                return time
            }

            fun getBitmap(windowManager: WindowManager, imageBase64: String): Bitmap? {
                var bitmap: Bitmap? = null
                try {
                    if (imageBase64.isNotEmpty()) {
                        // The string is split on commas and the second piece is decoded, so it
                        // needs a prefix and a comma before the Base64 data. Without a comma, the
                        // index lookup throws and the catch returns null.
                        val tempDecode = imageBase64.split(",")
                        val imageAsBytes: ByteArray = Base64.decode(tempDecode[1], Base64.NO_WRAP)
                        // The first pass reads only the image size, so inSampleSize can be chosen
                        // before any pixels are allocated; the second pass decodes with that
                        // sample size.
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.size, options)
                        val outMetrics = DisplayMetrics()
                        val display = windowManager.defaultDisplay
                        display?.getMetrics(outMetrics)

                        val width = outMetrics.widthPixels
                        // The target height is 80 density-independent pixels converted with the
                        // system density. At a density of 2.0 that is 160 pixels, and the target
                        // width is the full display width.
                        val widthDensity = (80 * Resources.getSystem().displayMetrics.density).toInt()
                        options.inSampleSize = BitmapUtils.calculateInSampleSize(options, width, widthDensity)
                        options.inJustDecodeBounds = false
                        bitmap =
                            BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.size, options)
                    }
                } catch (ignored: Exception) {
                }
                return bitmap
            }
        }
    }

    /**
     * Fills the hold point label and the footer message; the date and signature handlers here both
     * call it.
     */
    class CommonViewInitializer() {
        private fun isDataChanged(item: ChecklistAdapterItem): Boolean {
            return if (!item.originalResponseValue.isNullOrEmpty() && item.item?.getResponseText()
                    .isNullOrEmpty()
            ) {
                true
            } else item.originalResponseValue.isNullOrEmpty() && !item.item?.getResponseText()
                .isNullOrEmpty()
        }

        /**
         * The footer appears only for hold points that still lack any response, which are the rows
         * filterItems stops at.
         */
        private fun shouldShowFooterMessage(checklistAdapterItem: ChecklistAdapterItem) =
            checklistAdapterItem.isHoldPoint == true && checklistAdapterItem.item?.hasAnyResponse() != true

        fun initCommonViewInitializer(holdPointView:TextView,footerView:TextView,bindingParameters: BindingParameters){
            val context = bindingParameters.context
            val item = bindingParameters.checklistAdapterItem.item
            val checklistAdapterItem = bindingParameters.checklistAdapterItem
            // The label shows the item's hold point level and its total hold point count, as
            // filled in by initHoldpointCounts.
            if (item?.holdPoint == true) {
                holdPointView.text =
                    context.getString(R.string.holdpoint_level, item.holdPointLevel, item.totalHpCount)
                holdPointView.visibility = View.VISIBLE
            } else {
                holdPointView.hide()
            }

            if (item?.holdPoint == true && shouldShowFooterMessage(checklistAdapterItem)) {
                // A missing level counts as 1. Example: level 2 with totalItemCount 5 shows the
                // level message for 2, while level 5 with totalItemCount 5 shows the last-item
                // message.
                val index = (item.holdPointLevel ?: 1) - 1
                val currentIndex: Int = index + 1
                val message = context.getString(R.string.hold_point_level_msg, currentIndex)
                footerView.text =
                    if (checklistAdapterItem.totalItemCount != currentIndex)
                        message else {
                        context.getString(R.string.hold_point_last_item_msg)
                    }
                footerView.visibility = View.VISIBLE
            } else {
                footerView.hide()
            }
        }
    }
    /**
     * Collects the configuration and builds an adapter. build applies the listeners, user pair,
     * checklist, rows and flags before the first filterItems, so the displayed list already
     * respects hold points when the adapter is attached.
     */
    class InspectionDetailAdapterBuilder {
        private var listener: InspectionDetailAdapterListener? = null
        private var checklist: ChecklistDto? = null
        private var userAndProjectPair: Pair<User?, Project?>? = null
        private var itemsList: ArrayList<ChecklistAdapterItem> = arrayListOf()
        private var isChecklistReadOnly: Boolean = false
        private var isFromITP: Boolean = false
        private var areaBreadCrumbPath: String? = null
        private var inspectionDueDateViewListener: InspectionDueDateViewListener? = null

        fun setInspectionDetailAdapterListener(listener: InspectionDetailAdapterListener?): InspectionDetailAdapterBuilder {
            this.listener = listener
            return this
        }

        fun setUserAndProject(userAndProjectPair: Pair<User?, Project?>?): InspectionDetailAdapterBuilder {
            this.userAndProjectPair = userAndProjectPair
            return this
        }

        fun setChecklistDto(
            checklist: ChecklistDto?,
            areaBreadCrumbPath: String?
        ): InspectionDetailAdapterBuilder {
            this.checklist = checklist
            this.areaBreadCrumbPath = areaBreadCrumbPath
            return this
        }

        fun setAdapterItems(itemsList: ArrayList<ChecklistAdapterItem>): InspectionDetailAdapterBuilder {
            this.itemsList = itemsList
            return this
        }

        fun setIsChecklistReadOnly(isChecklistReadOnly: Boolean): InspectionDetailAdapterBuilder {
            this.isChecklistReadOnly = isChecklistReadOnly
            return this
        }

        fun setIsFromITP(isFromITP: Boolean): InspectionDetailAdapterBuilder {
            this.isFromITP = isFromITP
            return this
        }

        fun setInspectionDueDateViewListener(inspectionDueDateViewListener: InspectionDueDateViewListener?): InspectionDetailAdapterBuilder {
            this.inspectionDueDateViewListener = inspectionDueDateViewListener
            return this
        }

        fun build(): InspectionDetailAdapter {
            val adapter = InspectionDetailAdapter()
            adapter.setInspectionDetailAdapterListener(listener)
            adapter.setInspectionDueDateViewListener(inspectionDueDateViewListener)
            adapter.setUserAndProjectPair(userAndProjectPair)
            adapter.setChecklist(checklist)
            // The list reference is shared with the caller, not copied, so later changes the
            // caller makes through it are seen by the adapter.
            adapter.itemsList = itemsList
            adapter.setChecklistReadOnlyMode(isChecklistReadOnly)
            adapter.setFromITP(isFromITP)
            adapter.filterItems(null)
            return adapter
        }
    }

    /**
     * Maps each status to a badge background, with OPEN and IN_PROGRESS sharing the blue one. A
     * when used as a value must cover every Status, so a new status will not compile until each
     * mapping handles it.
     */
    fun getDrawableForStatus(status: Status): Int {
        return when(status){
            Status.CLOSED -> R.drawable.status_background_neutral
            Status.OPEN -> R.drawable.status_background_blue
            Status.NOT_STARTED -> R.drawable.status_background_orange
            Status.IN_PROGRESS -> R.drawable.status_background_blue
        }

    }

    /**
     * Gives the label text for each status; initStatus shows it on the badge and in the spoken
     * description.
     */
    private fun getStatusText(context: Context, status: Status): String {
        return when(status) {
            Status.CLOSED -> context.getString(R.string.closed)
            Status.OPEN -> context.getString(R.string.open)
            Status.NOT_STARTED -> context.getString(R.string.dr_not_started)
            Status.IN_PROGRESS -> context.getString(R.string.dr_status_in_progress)
        }
    }

    fun getTextStyleForStatus(status: Status): Int {
        return when(status){
            Status.CLOSED -> R.style.ClosedStatusLabel
            Status.OPEN -> R.style.ReadyToInspectStatusLabel
            Status.NOT_STARTED -> R.style.NotStartedStatusLabel
            Status.IN_PROGRESS -> R.style.InProgressStatusLabel
        }
    }

    /**
     * Formats the date's UTC calendar day. A null date yields the empty string.
     */
    private fun getDateAsString(date: Date?): String {
        if (date != null) {
            val sdf = SimpleDateFormat(
                "yyyy-MM-dd", Locale.getDefault()
            )
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            return sdf.format(date)
        } else return ""
    }

    /**
     * The due date's UTC day is parsed back as local midnight. dayRemaining is the number of whole
     * days from then to now, truncated toward zero, so it is positive once that day has passed and
     * negative only when the day is more than a day ahead.
     */
    private fun checkForDueDate(
        enable: Boolean,
        dueDate: Date?,
        binding: ChecklistItemDueDateBinding
    ) {
        if (dueDate != null) {
            val currentTime = SimpleDateFormat(
                "yyyy-MM-dd", Locale.getDefault()
            ).parse(getDateAsString(dueDate))

            val dayRemaining = ((MediaDrmProvider.currentTimeMillis() - (currentTime?.time
                ?: 0)) / (24 * 60 * 60 * 1000)).toInt()
            // From 2 to 7, today and one week stay available and one day is disabled. At 0 or 1,
            // all three are available. Above 7, only today is available. Anything else, including
            // due dates two or more days ahead, keeps all of them. Example: a due date 5 days back
            // gives 5, so one day is greyed out.
            if (dayRemaining in 2..7) {
                enableDueDateToday(enable, binding)
                enableDueDateWeek(enable, binding)
                disableDueDateOneDay(binding)
            } else if (dayRemaining == 1 || dayRemaining == 0) {
                enableDueDateToday(enable, binding)
                enableDueDateWeek(enable, binding)
                enableDueDateOneDay(enable, binding)
            } else if (dayRemaining > 7) {
                enableDueDateToday(enable, binding)
                disableDueDateOneDay(binding)
                disableDueDateOneWeek(binding)
            } else {
                enableAllDueDates(enable, binding)
            }
        } else {
            // With no due date, every quick option is offered.
            enableAllDueDates(enable, binding)
        }
    }

    /**
     * Disabling ignores the editable flag and greys the text with gray_a5.
     */
    private fun disableDueDateOneDay(binding: ChecklistItemDueDateBinding) {
        binding.oneDay.isClickable = false
        binding.oneDay.isEnabled = false
        binding.root.context?.let {
            binding.oneDay.setTextColor(ContextCompat.getColor(it, R.color.gray_a5))
        }
    }

    private fun disableDueDateOneWeek(binding: ChecklistItemDueDateBinding) {
        binding.oneWeek.isEnabled = false
        binding.oneWeek.isClickable = false
        binding.root.context?.let {
            binding.oneWeek.setTextColor(ContextCompat.getColor(it, R.color.gray_a5))
        }
    }

    private fun enableAllDueDates(enable: Boolean, binding: ChecklistItemDueDateBinding) {
        enableDueDateToday(enable, binding)
        enableDueDateOneDay(enable, binding)
        enableDueDateWeek(enable, binding)
    }

    /**
     * The enable helpers act only when enable is true. Otherwise they leave the view's enabled
     * state and colour untouched, so a recycled row keeps whatever the previous bind set.
     */
    private fun enableDueDateOneDay(enable: Boolean, binding: ChecklistItemDueDateBinding) {
        if (enable) {
            binding.root.context?.also {
                binding.oneDay.setTextColor(ContextCompat.getColor(it, R.color.blue500))
            }
            binding.oneDay.isEnabled = true
            binding.oneDay.isClickable = true
        }
    }

    private fun enableDueDateToday(enable: Boolean, binding: ChecklistItemDueDateBinding) {
        if (enable) {
            binding.today.isEnabled = true
            binding.root.context?.also {
                binding.today.setTextColor(ContextCompat.getColor(it, R.color.blue500))
            }
            binding.today.isClickable = true
        }
    }

    private fun enableDueDateWeek(enable: Boolean, binding: ChecklistItemDueDateBinding) {
        if (enable) {
            binding.oneWeek.isEnabled = true
            binding.root.context?.also {
                binding.oneWeek.setTextColor(ContextCompat.getColor(it, R.color.blue500))
            }
            binding.oneWeek.isClickable = true
        }
    }

    private fun initDueDate(bindingParameters: BindingParameters, isChecklistReadOnlyMode: Boolean) {
        val dueDate = bindingParameters.checklistAdapterItem.dueDate
        val binding = bindingParameters.holder.rvChecklistItemDueDateBinding
        // Editability comes from isReadOnly with the adapter's read-only mode; the ITP flag is not
        // applied here.
        val isEditable = !bindingParameters.checklistAdapterItem.isReadOnly(
            bindingParameters.checklistDto, bindingParameters.userAndProjectPair, isChecklistReadOnlyMode)
        val context = binding.root.context
        val dueDateViewListener = bindingParameters.inspectionDueDateViewListener
        // The quick options are enabled or disabled before the listeners are set below.
        checkForDueDate(isEditable, dueDate, binding)
        val clearIc = binding.crossMark
        val cd = binding.dueDateOneDay
        if (dueDate != null) {
            clearIc.visibility = View.VISIBLE
            // cd shows the formatted due date, or the Select prompt when there is none. Its
            // content description is set only for the empty case.
            cd.text = getDueDateAsString(context, dueDate)
        } else {
            clearIc.hide()
            cd.text = context.getString(R.string.select)
            cd.contentDescription = context.getString(R.string.select)
        }
        if (isEditable) {
            // Each listener captures the due date at bind time and calls the due date listener
            // carried in the binding parameters. A null listener makes these clicks do nothing.
            cd.setOnClickListener {
                dueDateViewListener?.onDueDateClick(dueDate)
            }
            binding.today.setOnClickListener {
                dueDateViewListener?.onDueDateTodayClick(dueDate)
            }
            binding.oneDay.setOnClickListener {
                dueDateViewListener?.onDueDateOneDayClick(dueDate)
            }
            binding.oneWeek.setOnClickListener {
                dueDateViewListener?.onDueDateOneWeekClick(dueDate)
            }
            clearIc.setOnClickListener {
                dueDateViewListener?.onDueDateCrossMarkClick(dueDate)
            }
        } else {
            // Read-only rows get empty listeners, replacing any a recycled view kept from an
            // editable bind, while the views stay clickable.
            cd.setOnClickListener { }
            binding.today.setOnClickListener { }
            binding.oneDay.setOnClickListener { }
            binding.oneWeek.setOnClickListener { }
            clearIc.setOnClickListener { }
        }
    }

    /**
     * Returns null for a null date; otherwise it formats with DateUtils.formatDate as weekday,
     * day, month and year.
     */
    fun getDueDateAsString(context: Context, dueDate: Date?): String? {
        return if (dueDate != null) {
            DateUtils.formatDate(
                dueDate,
                context,
                "EEE, dd MMM yyyy"
            )
        } else {
            null
        }
    }

    private fun initStatus(bindingParameters: BindingParameters) {
        val status = bindingParameters.checklistAdapterItem.status
        // A row with a null status binds nothing and keeps the recycled view's content.
        status?.let {
            val binding = bindingParameters.holder.rvChecklistItemStatusBinding
            val context = binding.status.context
            val statusText = getStatusText(context, it)
            binding.status.text = statusText
            val contDescStatus = context.getString(R.string.status) + " " + binding.status.text
            binding.root2.contentDescription = contDescStatus
            binding.status.setBackgroundResource(getDrawableForStatus(it))
            binding.status.setTextAppearance(getTextStyleForStatus(it))
            val contDesc =
                context.getString(R.string.status) + " " + binding.status.text
            binding.root2.contentDescription = contDesc
            // The row is enabled only when the status is editable and the checklist did not come
            // from ITP. The listener is set either way, and a disabled view does not deliver the
            // click.
            binding.root2.isEnabled = !bindingParameters.checklistAdapterItem.isReadOnly(
                bindingParameters.checklistDto, bindingParameters.userAndProjectPair, isChecklistReadOnlyMode) && !isFromITP
            binding.root2.setOnClickListener {
                bindingParameters.listener.onStatusClick()
            }
        }

    }

    private fun setAssignee(bindingParameters: BindingParameters, isChecklistReadOnlyMode: Boolean) {
        val checklistAssignees = bindingParameters.checklistAdapterItem.assignee
        val holder = bindingParameters.holder
        val binding = holder.rvChecklistItemAssigneeBinding
        val context = binding.root2.context
        val assigneeContainer = binding.root2
        val assigneeNameView = binding.assigneeValue
        // With no assignments, the row shows not assigned and still opens the assignee picker on
        // click.
        if (checklistAssignees.isNullOrEmpty()) {
            assigneeNameView.text = context.getString(R.string.not_assigned)
            assigneeContainer.contentDescription =
                context.getString(R.string.assigned_to) + " " + assigneeNameView.text
            assigneeContainer.setOnClickListener {
                bindingParameters.listener.onAssigneeClick()
            }
            return
        }
        // Prefer the assignee at level 1, then one without a level.
        var assignee = checklistAssignees.firstOrNull { it.number == 1 }
        if (assignee == null) {
            assignee = checklistAssignees.firstOrNull { it.number == null }
        }
        // Name order: the reviewer's first and last name when both exist, then the reviewer's user
        // name, then the assignee's name, else not assigned. Example: a reviewer with only a first
        // name and a user name shows the user name. When no assignment has level 1 or no level,
        // assignee is null and not assigned is shown.
        val user = assignee?.reviewer
        val hasFullName = !user?.firstName.isNullOrEmpty() && !user?.lastName.isNullOrEmpty()
        if (!hasFullName && user?.userName.isNullOrEmpty()) {
            val oName = assignee?.assignee?.name
            if (!oName.isNullOrEmpty()) {
                assigneeNameView.text = oName
                assigneeContainer.contentDescription =
                    context.getString(R.string.assigned_to) + " " + oName
                holder.rvChecklistItemAssigneeBinding.root.setOnClickListener {
                    bindingParameters.listener.onAssigneeClick()
                }
            } else {
                assigneeNameView.text = context.getString(R.string.not_assigned)
                assigneeContainer.contentDescription =
                    context.getString(R.string.assigned_to) + " " + assigneeNameView.text
                assigneeContainer.setOnClickListener {
                    bindingParameters.listener.onAssigneeClick()
                }
            }
            return
        }
        val name = if (hasFullName) {
            user?.firstName + " " + user?.lastName
        } else {
            user?.userName ?: ""
        }
        assigneeNameView.text = name
        assigneeContainer.contentDescription =
            context.getString(R.string.assigned_to) + " " + name
        holder.rvChecklistItemAssigneeBinding.root.setOnClickListener {
            bindingParameters.listener.onAssigneeClick()
        }
    }

    private fun initTitle(bindingParameters: BindingParameters, isChecklistReadOnlyMode: Boolean) {
        val binding = bindingParameters.holder.rvChecklistItemTitleBinding
        val context = binding.root2.context
        val checklistAdapterItem = bindingParameters.checklistAdapterItem
        val titleText = binding.titleValue
        (titleText.tag as? TextWatcher)?.also {
            titleText.removeTextChangedListener(it)
        }
        if (checklistAdapterItem.title.isNullOrEmpty()) {
            binding.requiredImage.visibility = View.VISIBLE
            titleText.text = SpannableStringBuilder(bindingParameters.checklistAdapterItem.title ?: "")
        } else {
            binding.requiredImage.hide()
            titleText.text = SpannableStringBuilder(bindingParameters.checklistAdapterItem.title)
            val contentDescription = context.getString(R.string.title) + " " + binding.titleValue.text
            binding.root2.contentDescription = contentDescription
        }
        // Setting The Cursor End position of long text
        try {
            // Restores the cursor saved by the last edit. A saved position beyond the current text
            // makes setSelection throw, and the catch falls back to the end.
            if (cursorSelectionMap.containsKey(TITLE_CURSOR_POSITION)) {
                cursorSelectionMap[TITLE_CURSOR_POSITION]?.let {titleText.setSelection(it) }
            } else {
                titleText.setSelection(titleText.length())
            }
        } catch (ex: Exception) {
            titleText.setSelection(titleText.length())
        }

        // The floating label shows only for NOT_STARTED or IN_PROGRESS checklists, read from the
        // adapter's own checklist.
        val isNotStartedOrInProgress =
            checklist?.let { it.checklistStatus == Status.NOT_STARTED || it.checklistStatus == Status.IN_PROGRESS } ?: false
        val header = if (isNotStartedOrInProgress) context.getString(R.string.title) else ""

        binding.titleValueLayout.hint = header

        // Editability also decides whether the text is black or grey.
        val isTitleEditable = !checklistAdapterItem.isReadOnly(
            bindingParameters.checklistDto, bindingParameters.userAndProjectPair, isChecklistReadOnlyMode)
        binding.titleValueLayout.isEnabled = isTitleEditable

        binding.titleValue.setTextColor(
            ContextCompat.getColor(
                context,
                if (isTitleEditable) R.color.black else R.color.grey
            )
        )

        val watcher =  object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change saves the cursor in the shared map before passing the new text to an
                // EditTextListener created for that change.
                cursorSelectionMap[TITLE_CURSOR_POSITION] = binding.titleValue.selectionStart
                EditTextListener(checklistAdapterItem,bindingParameters.listener).onTextChanged(s)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
        // Added last, after the text and cursor are set, and stored in the tag so the next bind
        // can remove it.
        binding.titleValue.addTextChangedListener(watcher)
        binding.titleValue.tag = watcher
    }

    private fun initLocation(bindingParameters: BindingParameters, isChecklistReadOnly: Boolean) {
        val holder = bindingParameters.holder
        val binding = holder.rvChecklistItemLocationBinding
        val item = bindingParameters.checklistAdapterItem

        // Both the value and its container forward to onLocationClick. Both are disabled when
        // read-only, which stops those clicks.
        binding.locationValue.setOnClickListener {
            bindingParameters.listener.onLocationClick()
        }
        binding.locationContainer.setOnClickListener {
            bindingParameters.listener.onLocationClick()
        }
        // Shows the breadcrumb path stored in the row when it was built, not the adapter's
        // areaBreadCrumbPath field.
        holder.rvChecklistItemLocationBinding.locationValue.text = item.areaBreadCrumbPath

        val locationEnabled = !bindingParameters.checklistAdapterItem.isReadOnly(
            bindingParameters.checklistDto, bindingParameters.userAndProjectPair, isChecklistReadOnly)
        binding.locationContainer.isEnabled = locationEnabled
        binding.locationValue.isEnabled = locationEnabled
    }
}
