/*
 * Handles a pick in a single-select dialog. It closes the dialog, writes the picked value into the
 * item, and copies the value with a timestamp into the last matching item of the edited inspection
 * for this group. It then refreshes the row and reports the field update. Every other callback is
 * empty.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import android.annotation.SuppressLint
import app.assignee.AssigneeSelectionDialog
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter.ChecklistAdapterItem
import com.soldebex.pdf.tools.a_2
import app.dto.ItemDto
import app.dto.ResponseDto
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import listeners.ItemClickListener

@SuppressLint("SimpleDateFormat")
class LoadSingleSelectClickListener(
    private val dialog: AssigneeSelectionDialog,
    private val item: ItemDto?,
    private val formFragment: ChecklistFormBaseFragment,
    private val groupId: String,
    private val checklistAdapterItem: ChecklistAdapterItem
) : ItemClickListener<String?> {

    override fun onNoResult(text: String?) {
    }

    override fun onItemClick(itemValue: String?, i: Int) {
        dialog.dismiss()

        // An index of -1 on an item with response options clears the answer to an empty string.
        // Otherwise the picked value is stored, even if it is null.
        if (item?.responseOptions != null && i == -1) {
            item.responseValue = ""
        } else {
            item?.responseValue = itemValue
        }

        val responseValue = item?.responseValue

        // The lookup uses groupId and the item id. With no edited inspection or no match, the copy
        // is skipped, but the refresh below still runs.
        formFragment.viewModel.userEditingInspection?.findLastItem(groupId, item?.itemId)?.let {
            val response = it.response ?: ResponseDto()
            response.value = responseValue

            val isoDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            response.respondedAt = a_2.e(isoDateFormat)

            it.response = response
            it.responseValue = responseValue
        }

        formFragment.inspectionDetailAdapter?.notifyChecklistItemChanged(checklistAdapterItem)
        formFragment.onInspectionFieldUpdated()
    }

    override fun onSearchSuccess() {
    }

    override fun onChangeMade(isChange: Boolean) {
    }
}
