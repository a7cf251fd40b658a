/*
 * Applies a choice from a single-select dialog to one checklist item. The dialog closes first. The
 * item's answer is set and shown in its field, and the required marker is toggled. The tag on the
 * field's text view then finds the checklist item that receives a new UTC-timestamped response,
 * either in a group (tag "groupId,itemId") or at top level. Finally the done button and status
 * view are updated and the form is re-rendered.
 */
package com.oracle.aconex.dashboard.inspections

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.assignee.AssigneeSelectionDialog
import app.dto.ItemDto
import app.dto.ResponseDto
import listeners.ItemClickListener
import com.oracle.aconex.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SingleSelectItemClickListener(
    private val dialog: AssigneeSelectionDialog,
    private val item: ItemDto,
    private val fragment: InspectionFormFragment,
) : ItemClickListener<String?> {
    override fun onItemClick(item: String?, position: Int) {
        // The cast throws if the dialog passes a null item.
        val selected = item as String
        dialog.dismiss()
        this.item.responseValue =
            if (this.item.responseOptions != null && position == -1) "" else selected
        // With no view id for the item, only the final re-render runs.
        val viewId = fragment.fieldIndexes[this.item.itemId]
        if (viewId != null) {
            val container = fragment.view?.findViewById<ViewGroup>(viewId)
            val field = container?.findViewById<TextView>(R.id.tv_selectedItem_text)
            field?.text = this.item.responseValue
            // The marker shows only for an empty answer on a mandatory or hold-point item.
            if (TextUtils.isEmpty(this.item.responseValue) && (this.item.mandatory == true || this.item.holdPoint)) {
                container?.findViewById<ImageView>(R.id.req_single_select_type)?.visibility = View.VISIBLE
            } else {
                container?.findViewById<ImageView>(R.id.req_single_select_type)?.visibility = View.GONE
            }

            if (fragment is InspectionFormFragment) {
                var parentItemId: String? = null
                var targetItem: ItemDto? = null
                // Read once, so every matched checklist item gets the same value.
                val responseValue = this.item.responseValue
                val tag = container?.findViewById<TextView>(R.id.tv_selectedItem_text)?.tag
                // A comma splits the tag into group id and item id; any other tag is matched whole
                // against top-level item ids.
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
                                        response.value = responseValue
                                        // Current time in UTC with milliseconds, formatted with
                                        // Locale.US and a literal Z.
                                        response.respondedAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
                                        sub.response = response
                                        sub.responseValue = responseValue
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
                            response.value = responseValue
                            response.respondedAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
                            topItem.response = response
                            topItem.responseValue = responseValue
                            targetItem = topItem
                        }
                    }
                }
                // targetItem stays null when no checklist item matched the tag.
                fragment.updateDoneButtonState(targetItem)
                fragment.updateStatusView()
            }
        }
        fragment.getInspection().checklist?.let {
            // Passes false where the multi-select save passes true.
            fragment.renderForm(it, false)
        }
    }
}
