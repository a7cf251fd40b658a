/*
 * Handles clicks for several inspection, daily-report and issue-picker views by branching on an
 * integer code and reading four untyped slots, obj1 to obj4, as different objects in each branch.
 * Code 0 steps a daily report value through its adapter. Code 1 opens issue creation or the
 * line-item issue list for an inspection item. Code 2 may open a signature dialog, code 3 toggles
 * an item's comment panel and rewrites its icon tag, and code 4 or any other value toggles a
 * picker row. Every branch records the click with HeapInternal before doing its own work.
 */
package app.dailyreports.dialog

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.ConcatAndRowHelper

import app.common.AccessibilityHelper
import app.common.ItemKind
import app.dto.GroupDto
import app.dto.ItemDto
import app.inspections.ProceedCommentEntryRef
import app.issues.ui.AssigneeSelectionAdapter
import app.issues.ui.IssueSourceAdapter
import app.text.StringUtils2
import app.ui.binding.AssigneeSelectionItemBinding
import app.ui.binding.ItemCommentsBinding
import mail.ui.SelectableItem

import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment
import com.oracle.aconex.dashboard.inspections.InspectionFormBasePresenter
import com.oracle.aconex.dashboard.inspections.InspectionFormFragment
import com.oracle.aconex.dashboard.inspections.LineItemIssueListActivity
import com.oracle.aconex.dashboard.inspections.LineItemIssueListFragment

/**
 * Each instance serves one branch, and the slots must hold the types that branch casts to; a
 * mismatch throws ClassCastException on click. The primary constructor takes obj1, obj3, obj4,
 * obj2 and then type, so obj2 comes after obj4 in the argument list.
 */
class InspectionClickListener : View.OnClickListener {
    /**
     * Codes 0 to 4 select named branches; any other value falls through to the issue-source
     * branch.
     */
    val type: Int
    /**
     * Holds a view holder, a fragment or an adapter, depending on the branch.
     */
    val obj1: Any?
    val obj2: Any?
    val obj3: Any?
    val obj4: Any?

    constructor(obj1: Any?, obj3: Any?, obj4: Any?, obj2: Any?, type: Int) {
        // Arguments arrive out of slot order, so each is assigned by name rather than by position.
        this.type = type
        this.obj1 = obj1
        this.obj3 = obj3
        this.obj4 = obj4
        this.obj2 = obj2
    }

    override fun onClick(view: View) {
        // Both visibility values are computed on every click, but only branch 3 reads them.
        val isEdit = InspectionFormBaseFragment.toVisibility(true)
        val noneEdit = InspectionFormBaseFragment.toVisibility(false)

        when (type) {
            0 -> {
                // Branch 0 slot layout: obj1 is the view holder, obj3 the adapter, obj4 the parent
                // layout, and obj2 a string passed straight to stepValue.
                val viewHolder = obj1 as DailyReportItemAdapter.EditableViewHolder
                val adapter = obj3 as DailyReportItemAdapter
                val parent = obj4 as LinearLayout
                // This local shadows the type field for the rest of the branch.
                val type = obj2 as String
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // The focus event is sent to the decrement button before the value changes.
                viewHolder.decrementButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                adapter.stepValue(false, view, parent, type)
            }
            1 -> {
                // Branch 1 slot layout matches the secondary constructor: fragment, comment,
                // nullable group, item.
                val fragment = obj1 as InspectionFormBaseFragment
                val comment = obj2 as String
                val group = obj3 as GroupDto?
                val item = obj4 as ItemDto
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                fragment.clearCurrentFocus()
                val inspection = fragment.getInspection()
                val checklist = inspection.checklist
                // This is null when there is no checklist or no checklist item with the same
                // itemId. Later steps then fall back to the clicked item.
                val selectedItem =
                    checklist?.getAllItems()?.firstOrNull { it.itemId == item.itemId }  // Intentar obtener el ítem desde el checklist
                // The comment is written into the inspection state before either screen opens.
                inspection.obtainState().note = comment   // Pasar el comentario al estado de la inspección
                // These fields are set before navigation, so fragment code run afterwards sees
                // this group and item as current.
                fragment.currentGroup = group   //Asignar grupo e ítem actuales
                fragment.currentItemId = item.itemId
                fragment.currentItem = item
                // Without an issue on the item, only the checklist's last matching item decides.
                // With an issue, a line-item issue count above zero gives true. For example,
                // totalResults 3 gives true, while totalResults 0 falls back to the checklist
                // check.
                val canShowIssues = if (item.issue == null) {
                    checklist?.findLastItem(group?.id, item.itemId)?.hasLineItemIssues() == true
                } else {
                    val lineIssuesDto = item.lineItemIssuesDto
                    if (lineIssuesDto != null && lineIssuesDto.totalResults > 0) {
                        true
                    } else {
                        checklist?.findLastItem(group?.id, item.itemId)?.hasLineItemIssues() == true
                    }
                }
                if (!canShowIssues) {
                    // With no issues to list, creation is launched with selectedItem, which may be
                    // null.
                    fragment.launchIssueCreationFragment(selectedItem)
                } else {
                    // The checklist copy is preferred because it carries the checklist's own issue
                    // data. The clicked item is used only when no copy was found.
                    val itemForIssueList = selectedItem ?: item
                    // Issues marked new are saved through the gateway before the list opens. An
                    // item without an id saves under an empty string.
                    itemForIssueList.lineItemIssuesDto?.issues?.forEach { issue ->
                        if (issue.isNewIssue == true) {
                            inspection.issueGateway.saveIssue(issue, itemForIssueList.itemId ?: "")
                        }
                    }
                    val checklistForContext = inspection.checklist
                    // Items at the same level are supplied only when the fragment implements
                    // InspectionItemsProvider; otherwise null goes to buildItemDisplayText.
                    val allItemsAtLevel = if (fragment is InspectionFormBaseFragment.InspectionItemsProvider) {
                        (fragment as InspectionFormBaseFragment.InspectionItemsProvider).getItems()
                    } else {
                        null
                    }
                    val issueSummary = InspectionFormBasePresenter.buildItemDisplayText(itemForIssueList, allItemsAtLevel)

                    // Each missing value becomes an empty string, so the argument bundle never
                    // receives null for these fields.
                    val projectId = checklistForContext?.projectDto?.projectId.orEmpty()
                    val areaId = checklistForContext?.area?.areaId.orEmpty()
                    val areaName = checklistForContext?.area?.areaName.orEmpty()
                    val checklistId = checklistForContext?.id.orEmpty()
                    val itemId = itemForIssueList.itemId.orEmpty()
                    val issuesUrl = itemForIssueList.lineItemIssuesDto?.issuesUrl.orEmpty()
                    val itemName = itemForIssueList.description.orEmpty()
                    // The summary falls back to the item description when buildItemDisplayText
                    // returns null.
                    val args = LineItemIssueListActivity.ArgumentsFactory.createArguments(
                        projectId,
                        areaId,
                        areaName,
                        checklistId,
                        itemId,
                        issuesUrl,
                        itemName,
                        issueSummary ?: itemName,
                        fragment.isEditable2()
                    )

                    // currentItem was set to the clicked item above. Its itemId equals
                    // itemForIssueList's, because selectedItem was matched on that id.
                    val itemNumber = fragment.getInspection().formatLocation(fragment.currentItem?.itemId)
                    args.putString(LineItemIssueListFragment.ARG_ITEM_NUMBER, itemNumber)
                    // Check if item has existing issues and show the issue list count
                    val existingIssues = itemForIssueList.lineItemIssuesDto
                    if (existingIssues != null) {
                        // The count extra is added only when line-item issue data exists;
                        // otherwise the key is absent.
                        args.putInt("total_issue_count", existingIssues.totalResults)
                    }


                    val intent = Intent(fragment.context, LineItemIssueListActivity::class.java)
                    intent.putExtras(args)
                    // Launching through the fragment's issueLauncher returns any result to that
                    // fragment.
                    fragment.issueLauncher.launch(intent)
                }
            }
            2 -> {
                val fragment = obj1 as InspectionFormBaseFragment


                // Branch 2 slot layout: obj3 is the item, obj4 the parent view group, obj2 an icon
                // string.
                val item = obj3 as ItemDto
                val parent = obj4 as ViewGroup
                val icon = obj2 as String

                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // When isSignableNotListed is false, the click is only recorded and nothing else
                // happens.
                if (fragment.isSignableNotListed(item)) {
                    fragment.showSignatureDialog(parent, icon, item, ProceedCommentEntryRef(fragment))
                }
            }
            3 -> {
                val fragment = obj1 as InspectionFormBaseFragment
                // Branch 3 slot layout: obj3 is the comment icon whose tag encodes its state, obj4
                // the item row, and obj2 the nullable group.
                val invalid = obj3 as ImageView
                val value = obj4 as ViewGroup
                val type = obj2 as GroupDto?

                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                fragment.clearCurrentFocus()
                // If no checklist item matches the tag, this empty ItemDto stays selected, and its
                // fields feed the tags and visibility checks below.
                var selectedInspectedItem = ItemDto()
                val myInspection = fragment.getInspection()
                // The icon tag holds icon name, group id and item id, separated by ',' for group items or '+' for line items
                val currentText = invalid.tag.toString()
                // A comma wins when both separators appear. When neither appears, the kind is null
                // and splitting uses "+".
                val itemKind = when {
                    StringUtils2.containsText(currentText, ",", false) -> ItemKind.GROUP_ITEM
                    StringUtils2.containsText(currentText, "+", false) -> ItemKind.LINE_ITEM
                    else -> null
                }
                val commaOrPlus = if (itemKind == ItemKind.GROUP_ITEM) "," else "+"

                // Indices 1 and 2 are read below, so the tag is expected to split into at least
                // three parts.
                val parameterText = StringUtils2.split(currentText, arrayOf(commaOrPlus))

                // Only InspectionFormFragment is handled. For other fragments the click just
                // clears focus.
                when (fragment) {
                    is InspectionFormFragment -> {
                        // Line items are matched by the third tag part across checklist.itemDtos.
                        // Because forEach keeps going, the last match wins.
                        if (itemKind == ItemKind.LINE_ITEM) {
                            val checklist = myInspection.checklist
                            checklist?.itemDtos?.forEach {
                                if (parameterText[2] == it.itemId) selectedInspectedItem = it
                            }
                        } else {
                            val checklist = myInspection.checklist
                            // For each group whose id equals the second tag part, the first item
                            // whose id equals the third part is taken. A later matching group
                            // overwrites an earlier one.
                            checklist?.groupDtos?.forEach { groupDto ->
                                if (parameterText[1] == groupDto.id) {
                                    groupDto.itemDtos?.firstOrNull { parameterText[2] == it.itemId }
                                        ?.let { selectedInspectedItem = it }
                                }
                            }
                        }
                        val flag = fragment.isEditable2()
                        val item = selectedInspectedItem
                        // The group id placed in rebuilt tags comes from obj2, not from the old
                        // tag. It becomes an empty string when obj2 is null, and "empty" is used
                        // for plus-separated tags.
                        val checklistGroup =
                            if (StringUtils2.containsText(currentText, ",", false)) {
                                val checklistReference = type
                                checklistReference?.id ?: ""
                            } else {
                                "empty"
                            }
                        // This gives the same separator as commaOrPlus, including "+" when the tag
                        // has neither separator.
                        val newCommaOrPlus =
                            if (StringUtils2.containsText(currentText, ",", false)) ","
                            else "+"

                        val togText = StringUtils2.split(currentText, arrayOf(newCommaOrPlus))
                        var closeComment = false
                        // The icon cycles between states. A comment icon becomes the close icon
                        // and marks the panel as opening. The close icon turns back into the
                        // filled icon or the add icon, depending on whether the item has a
                        // comment.
                        if (togText[0] == "ic_inspection_item_comments_before_icon" ||
                            togText[0] == "ic_inspection_item_comments"
                        ) {
                            invalid.setImageResource(R.drawable.ic_cross_icon_for_comment)
                            InspectionFormBaseFragment.setImageMargin(invalid)
                            // For example, "ic_inspection_item_comments,G1,I7" becomes
                            // "ic_closecomment,G1,I7" when obj2's group id is G1 and the matched
                            // item id is I7.
                            invalid.tag = ConcatAndRowHelper.concat(
                                "ic_closecomment",
                                newCommaOrPlus,
                                checklistGroup,
                                newCommaOrPlus,
                                item.itemId
                            )
                            AccessibilityHelper.setPlainDescription(
                                invalid,
                                fragment.getString(R.string.close)
                            )

                            // This drives the container visibility below: true shows a comment
                            // container, false hides both.
                            closeComment = true
                        } else if (togText[0] == "ic_closecomment") {
                            // The soft keyboard is hidden when the comment panel closes.
                            val imm =
                                fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(
                                invalid.windowToken,
                                0
                            )
                            // A non-empty comment restores the filled icon. A null or empty
                            // comment restores the add icon.
                            val empty = item.comment
                            if (!empty.isNullOrEmpty()) {
                                invalid.setImageResource(R.drawable.ic_inspection_comments_filled)
                                InspectionFormBaseFragment.setImageMargin(invalid)
                                invalid.tag = ConcatAndRowHelper.concat(
                                    "ic_inspection_item_comments",
                                    newCommaOrPlus,
                                    checklistGroup,
                                    newCommaOrPlus,
                                    item.itemId
                                )
                                AccessibilityHelper.setPlainDescription(
                                    invalid,
                                    fragment.getString(R.string.inspection_line_item_note_present_content_description)
                                )
                            } else {
                                invalid.setImageResource(R.drawable.ic_inspection_add_comment)
                                InspectionFormBaseFragment.setImageMargin(invalid)
                                invalid.tag = ConcatAndRowHelper.concat(
                                    "ic_inspection_item_comments_before_icon",
                                    newCommaOrPlus,
                                    checklistGroup,
                                    newCommaOrPlus,
                                    item.itemId
                                )
                                AccessibilityHelper.setPlainDescription(
                                    invalid,
                                    fragment.getString(R.string.inspection_line_item_note_empty_content_description)
                                )
                                // The add icon is hidden when isEditable2 returns true and shown
                                // otherwise.
                                invalid.visibility =
                                    if (flag) View.GONE else View.VISIBLE
                            }
                        }
                        // Get the container views
                        val inspectionItemExtras =
                            value.findViewById<LinearLayout>(R.id.inspection_item_extras)
                        // Both containers are looked up inside the extras layout. Either may be
                        // null, and every later use is a safe call.
                        val commentsContainer =
                            inspectionItemExtras?.findViewById<LinearLayout>(R.id.comments_container)
                        val commentsContainerReadOnly =
                            inspectionItemExtras?.findViewById<LinearLayout>(R.id.comments_container_ReadOnly)

                        // With a comment, the read-only container shows if isEditable2 is true or
                        // editing is not allowed; otherwise the editable one shows. Without a
                        // comment, the editable one shows only when isEditable2 is false and
                        // editing is allowed; otherwise both are hidden. A null from
                        // canEditItemComment counts as not allowed.
                        if (closeComment) {
                            val commentText = item.comment

                            if (!commentText.isNullOrEmpty()) {
                                if (flag || item.canEditItemComment() != true) {
                                    commentsContainer?.visibility = noneEdit
                                    commentsContainerReadOnly?.visibility =
                                        InspectionFormBaseFragment.toVisibility(true)
                                } else {
                                    commentsContainer?.visibility =
                                        isEdit
                                    commentsContainerReadOnly?.visibility =
                                        InspectionFormBaseFragment.toVisibility(false)
                                }
                            } else {
                                if (!flag && item.canEditItemComment() == true) {
                                    commentsContainer?.visibility =
                                        isEdit
                                    commentsContainerReadOnly?.visibility =
                                        InspectionFormBaseFragment.toVisibility(false)
                                } else {
                                    commentsContainer?.visibility =
                                        noneEdit
                                    commentsContainerReadOnly?.visibility =
                                        InspectionFormBaseFragment.toVisibility(false)
                                }
                            }
                        } else {
                            // On close, only containers that are currently visible are set to
                            // GONE; the others are left as they are.
                            if (commentsContainer?.visibility == View.VISIBLE) {
                                commentsContainer.visibility = View.GONE
                            }
                            if (commentsContainerReadOnly?.visibility == View.VISIBLE) {
                                commentsContainerReadOnly.visibility = View.GONE
                            }
                        }

                        // This re-reads the same flag as above, so both values agree within one
                        // click.
                        val isinspectionItemEditable = fragment.isEditable2()

                        val commentView =
                            value.findViewById<TextView>(R.id.inspection_commentView)
                        val commentEditText =
                            value.findViewById<EditText>(R.id.inspection_comment)


                        val inflater =
                            LayoutInflater.from(fragment.context)
                        ItemCommentsBinding.bind(
                            inflater.inflate(R.layout.inspection_item_options_container, null, false)
                        )


                        // An empty comment leaves both comment views unchanged. Otherwise the text
                        // goes either to the read-only TextView or into the EditText as a
                        // SpannableStringBuilder, and the other view is hidden.
                        if (!item.comment.isNullOrEmpty()) {
                            if (isinspectionItemEditable || item.canEditItemComment() != true) {
                                commentView?.visibility = View.VISIBLE
                                if (commentView != null) {
                                    HeapInternal.suppress_android_widget_TextView_setText(commentView, item.comment)
                                }
                                if (commentEditText != null) {
                                    commentEditText.visibility = View.GONE
                                }

                            } else {
                                if (commentEditText != null) {
                                    HeapInternal.suppress_android_widget_TextView_setText(
                                        commentEditText,
                                        SpannableStringBuilder(item.comment)
                                    )
                                }
                                commentEditText?.visibility = View.VISIBLE
                                commentView?.visibility = View.GONE
                            }
                        }


                        val tagGroupId: String?
                        val tagSeparator: String
                        // The separator here follows whether obj2 is null, not the icon tag. For
                        // example, group G1 and item I7 give "G1,I7,Comment", and no group gives
                        // "empty+I7+Comment".
                        if (type != null) {
                            tagGroupId = type.id
                            tagSeparator = ","
                        } else {
                            tagGroupId = "empty"
                            tagSeparator = "+"
                        }
                        commentEditText?.tag = listOf(
                            tagGroupId,
                            tagSeparator,
                            item.itemId,
                            tagSeparator,
                            "Comment"
                        ).joinToString("")
                        // The field is configured after its tag is set, so configureTextField can
                        // read the new tag.
                        fragment.configureTextField(commentEditText)


                    }

                }
            }
            4 -> {
                // Branch 4 slot layout: obj1 is the assignee adapter, obj3 a context, obj4 the row
                // binding, and obj2 the selectable item.
                val adapter = obj1 as AssigneeSelectionAdapter
                val context = obj3 as Context
                val binding = obj4 as AssigneeSelectionItemBinding
                val item = obj2 as SelectableItem
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // The checkmark is drawn with the inverse of the current assignment, before any
                // callback runs.
                adapter.bindCheckmark(
                    context,
                    binding,
                    !adapter.isAssigned(item)
                )
                // Only the first selected issue whose recordId equals the item id reaches
                // onItemClick. Nothing is invoked when there is no match or the list is null.
                val assigned = adapter.selectedIssues?.filter { it.recordId == item.itemId }
                if (assigned != null && assigned.isNotEmpty()) adapter.onItemClick.invoke(assigned[0])
            }
            else -> {
                // The same slot layout as branch 4, but obj1 is an IssueSourceAdapter.
                val adapter = obj1 as IssueSourceAdapter
                val context = obj3 as Context
                val binding = obj4 as AssigneeSelectionItemBinding
                val item = obj2 as SelectableItem
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                adapter.updateSelectionIcon(
                    context,
                    binding,
                    !adapter.isSelected(item)
                )
                // Matching issue sources take priority over listing sources, and only the first
                // match is used. If neither list matches, onItemClick is not called.
                val issues = adapter.issueSources?.filter { it.recordId == item.itemId }
                val listings = adapter.listingSources?.filter { it.recordId == item.itemId }
                (if (issues == null || issues.isEmpty()) {
                    if (listings == null || listings.isEmpty()) null
                    else listings[0]
                } else {
                    issues[0]
                })?.let { adapter.onItemClick.invoke(it) }
            }
        }
    }

    /**
     * Fixes the code at 1 and fills the slots in the layout branch 1 casts to, so the caller does
     * not pass a code.
     */
    constructor(fragment: InspectionFormBaseFragment, comment: String, group: GroupDto?, item: ItemDto) {
        type = 1
        obj1 = fragment
        obj2 = comment
        obj3 = group
        obj4 = item
    }
}
