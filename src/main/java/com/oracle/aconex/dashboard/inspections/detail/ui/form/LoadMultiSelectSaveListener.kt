/*
 * Saves the options picked in a multi-select dialog into a checklist item. When an inspection is
 * being edited, it also saves them into that inspection's copy of the item, then refreshes the row
 * and reports the change. Values are joined with the fragment's mutli_select_delim. The shared
 * selectionList reference is overwritten in place, so the caller sees the new selection.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import android.annotation.SuppressLint
import app.assignee.AssigneeSelectionDialog2
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter.ChecklistAdapterItem
import com.soldebex.pdf.tools.a_2
import app.dto.ChecklistDto
import app.dto.ItemDto
import app.dto.ResponseDto
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref

@SuppressLint("SimpleDateFormat")
class LoadMultiSelectSaveListener(
    private val selectionList: Ref.ObjectRef<ArrayList<String>>,
    private val item: ItemDto,
    private val formFragment: ChecklistFormBaseFragment,
    private val userEditingInspection: ChecklistDto?,
    private val checklistAdapterItem: ChecklistAdapterItem
) : AssigneeSelectionDialog2.SaveListener {
    override fun onSaveClick(selectedValue: ArrayList<String>, newItems: MutableList<String>) {
        selectionList.element.clear()
        // Looping over responseOptions instead of selectedValue keeps the options' own order and
        // drops any value that is not an option. If responseOptions is null, the !! throws.
        for (option in item.responseOptions!!) {
            if (selectedValue.contains(option)) {
                selectionList.element.add(option)
            }
        }

        item.responseValue =
            formFragment.joinString(selectionList.element, formFragment.mutli_select_delim)
        item.response?.value =
            formFragment.joinString(selectionList.element, formFragment.mutli_select_delim)

        // An empty selection stores null on the item instead of the joined empty result.
        if (selectedValue.isEmpty()) {
            item.responseValue = null
            item.response?.value = null
        }

        if (userEditingInspection != null) {
            // A null itemId is looked up as "". If findItem returns no match, the edited copy is
            // left unchanged.
            userEditingInspection.findItem(item.itemId ?: "")?.let { editedItem ->
                val response = editedItem.response ?: ResponseDto()
                response.value =
                    formFragment.joinString(selectionList.element, formFragment.mutli_select_delim)

                val isoDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                response.respondedAt = a_2.e(isoDateFormat)

                editedItem.response = response
                editedItem.responseValue =
                    formFragment.joinString(selectionList.element, formFragment.mutli_select_delim)
            }
        }

        // The row refresh and onInspectionFieldUpdated run only while an inspection is being
        // edited.
        if (userEditingInspection != null) {
            formFragment.inspectionDetailAdapter
                ?.notifyChecklistItemChanged(checklistAdapterItem)
            formFragment.onInspectionFieldUpdated()
        }
    }
}
