/*
 * Handles the save action of a multi-select picker for one checklist item. It rebuilds the shared
 * selection from the item's response options and writes the joined answer to the item and its
 * response. It then refreshes the field's text and required marker on screen. The tag on the
 * field's text view locates the matching checklist item, either inside a group (tag
 * "groupId,itemId") or at top level. That item gets a new timestamped response, then the done
 * button state is updated and the whole form is re-rendered.
 */
package com.oracle.aconex.dashboard.inspections

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.assignee.AssigneeSelectionDialog2
import app.dto.ItemDto
import app.dto.ResponseDto
import com.oracle.aconex.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref

class MultiSelectSaveListener(
    private val selectedRef: Ref.ObjectRef<ArrayList<String>>,
    private val item: ItemDto,
    private val fragment: InspectionFormFragment,
) : AssigneeSelectionDialog2.SaveListener {
    @SuppressLint("SimpleDateFormat")
    override fun onSaveClick(list: ArrayList<String>, items: MutableList<String>) {
        // The list held by the reference is cleared and refilled in place, so anything else
        // holding the same list sees the new selection.
        val selected = selectedRef.element
        selected.clear()
        // Keeps the order of responseOptions, not the order of the dialog's list, and drops
        // entries that are not options. For example, options [A, B, C] with list [C, A] gives [A,
        // C]. The !! throws when the item has no options.
        item.responseOptions!!.forEach { option ->
            if (list.contains(option)) {
                selected.add(option)
            }
        }

        item.responseValue = fragment.joinWithSeparator(selected, fragment.delimiter)
        val delimiter = fragment.delimiter
        item.response?.value = fragment.joinWithSeparator(selected, delimiter)

        // An empty dialog list sets both values to null instead of keeping the joined empty
        // result.
        if (list.isEmpty()) {
            item.responseValue = null
            item.response?.value = null
        }

        // fieldIndexes maps an item id to the view id of its rendered container; with no entry,
        // only the final re-render runs.
        val viewId = fragment.fieldIndexes[item.itemId]
        if (viewId != null) {
            val container = fragment.view?.findViewById<ViewGroup>(viewId)
            val multiText = container?.findViewById<TextView>(R.id.tv_selectedItem_text_multiple)
            // Any newline in the stored answer is shown as a comma and space, and a null answer
            // shows as empty text.
            multiText?.text = (item.responseValue ?: "").replace("\n", ", ")
            val error = container?.findViewById<ImageView>(R.id.req_multi_error_type_msg)
            // The required marker stays visible only when the item is mandatory or a hold point
            // and still has no answer.
            val shouldHide = ((item.mandatory != true) && !item.holdPoint) || !TextUtils.isEmpty(item.responseValue)
            error?.visibility = if (shouldHide) View.GONE else View.VISIBLE

            if (fragment is InspectionFormFragment) {
                val tag = container?.findViewById<TextView>(R.id.tv_selectedItem_text_multiple)?.tag
                var parentItemId: String? = null
                var targetItem: ItemDto? = null
                // A tag containing a comma is read as group id then item id; any other tag is
                // compared whole against top-level item ids.
                if (tag.toString().contains(",")) {
                    val parts = tag.toString().split(",")
                    val groups = fragment.getInspection().checklist?.groupDtos
                    if (groups != null) {
                        for (group in groups) {
                            if (parts[0] == group.id) {
                                group.itemDtos?.forEach { sub ->
                                    if (parts[1] == sub.itemId) {
                                        parentItemId = parts[1]
                                        val response = ResponseDto()
                                        response.value = fragment.joinWithSeparator(selected, delimiter)
                                        // Stamps the current time in UTC using a fixed Locale.US
                                        // pattern with milliseconds and a literal Z suffix.
                                        response.respondedAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
                                        sub.response = response
                                        sub.responseValue = fragment.joinWithSeparator(selected, delimiter)
                                        targetItem = sub
                                    }
                                }
                            }
                        }
                    }
                } else {
                    fragment.getInspection().checklist?.itemDtos?.forEach { topItem ->
                        if (tag == topItem.itemId) {
                            parentItemId = tag.toString()
                            val response = ResponseDto()
                            response.value = fragment.joinWithSeparator(selected, delimiter)
                            response.respondedAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
                            topItem.response = response
                            topItem.responseValue = fragment.joinWithSeparator(selected, delimiter)
                            targetItem = topItem
                        }
                    }
                }
                // targetItem stays null when no checklist item matched the tag.
                fragment.updateDoneButtonState(targetItem)
            }
        }

        // Re-renders the whole form from the checklist, passing true where the single-select click
        // passes false.
        fragment.getInspection().checklist?.let { fragment.renderForm(it, true) }
    }
}
