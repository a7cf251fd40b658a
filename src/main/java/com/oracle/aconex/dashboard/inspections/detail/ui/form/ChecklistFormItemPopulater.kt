/*
 * Turns a ChecklistDto into the flat row list of a checklist form: six header rows, then each
 * ungrouped item with a separator after it, then each group's description row followed by its
 * items and separators. populateItems builds this list on an IO coroutine. It stamps every row
 * with the item and hold-point totals, writes the hold-point total back onto the DTO, and passes
 * the list to the callback on the main dispatcher. initHoldpointCounts recomputes the hold-point
 * total on its own IO coroutine and writes it into rows that already exist. Both methods launch in
 * a new scope and return at once, so callers cannot await the work.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import android.annotation.SuppressLint
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter.ChecklistAdapterItem
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter.ChecklistAdapterItem.Companion.getAssignee
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter.ChecklistAdapterItem.Companion.getChecklistItemForItem
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter.ChecklistAdapterItem.Companion.getDuedate
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter.ChecklistAdapterItem.Companion.getGroupDescriptionItem
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter.ChecklistAdapterItem.Companion.getItemAsSeparator
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter.ChecklistAdapterItem.Companion.getLocation
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter.ChecklistAdapterItem.Companion.getStatus
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter.ChecklistAdapterItem.Companion.getTitle
import app.dto.ChecklistDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Builds the adapter items of a checklist form.
 */
class ChecklistFormItemPopulater {

    private val TAG = "ChecklistFormItemPopulater"

    /**
     * Helper function to calculate the total number of items including grouped child items
     */
    private fun getTotalItemCount(checklistDto: ChecklistDto): Int {
        var count = checklistDto.itemDtos?.size ?: 0
        checklistDto.groupDtos?.forEach {
            count += it.itemDtos?.size ?: 0
        }
        return count
    }

    /**
     * Appends the header rows in a fixed order. When called on an empty list, these rows occupy
     * positions 0 to 5 and the item rows follow them.
     */
    private fun populateStaticItems(
        list: ArrayList<ChecklistAdapterItem>,
        checklistDto: ChecklistDto,
        areaBreadCrumbPath: String,
        isReadOnlyMode: Boolean
    ) {
        list.add(getTitle(checklistDto, isReadOnlyMode))
        list.add(getStatus(checklistDto, isReadOnlyMode))
        list.add(getLocation(checklistDto, areaBreadCrumbPath, isReadOnlyMode))
        list.add(getItemAsSeparator(isReadOnlyMode))
        list.add(getAssignee(checklistDto, isReadOnlyMode))
        list.add(getDuedate(checklistDto, isReadOnlyMode))
    }

    /**
     * Initiate the hold point counts
     */
    fun initHoldpointCounts(
        checklistDto: ChecklistDto,
        itemsList: List<ChecklistAdapterItem>,
        originalList: List<ChecklistAdapterItem>
    ) {

        CoroutineScope(Dispatchers.IO).launch {
            // The index from mapIndexed is ignored, so this just counts items whose holdPoint is
            // true; a null item list counts as 0. For example, 2 top-level hold points plus groups
            // holding 1 and 0 give 3.
            var hpCount = (checklistDto.itemDtos?.mapIndexed { _, itemDto ->
                itemDto.holdPoint
            }?.count { it } ?: 0)
            // A group whose itemDtos is null adds nothing to the count.
            checklistDto.groupDtos?.forEach {
                it.itemDtos?.mapIndexed { _, itemDto ->
                    itemDto.holdPoint
                }?.count { it }?.let {
                    hpCount += it
                }
            }
            // The same total goes onto the DTO and onto the item of every row in both lists; rows
            // whose item is null are skipped.
            checklistDto.totalHpCount = hpCount
            itemsList.forEach { it.item?.totalHpCount = hpCount }
            originalList.forEach { it.item?.totalHpCount = hpCount }
        }
    }

    /**
     * Populates the dto data
     */
    @SuppressLint("LongLogTag")
    fun populateItems(
        checklistDto: ChecklistDto,
        areaBreadCrumbPath: String,
        isReadOnlyMode: Boolean,
        onAdapterPrepared: (items: ArrayList<ChecklistAdapterItem>) -> Unit
    ) {

        // We launch the entire process in a Coroutine on the IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            val list: ArrayList<ChecklistAdapterItem> = ArrayList()

            // 1. Prepare the initial static information for the form.
            val dto = checklistDto
            val path = areaBreadCrumbPath
            val readOnly = isReadOnlyMode

            // The header rows are added first, so item rows always come after them.
            populateStaticItems(list, dto, path, readOnly)

            // 2. Iterate through individual items and group items to create the ChecklistAdapterItems.
            var index = 1
            var totalHpCount = 0
            var totalItemCount = 0

            // Numbering starts at 1 and carries on across groups without resetting: two top-level
            // items get 1 and 2, and the first grouped item gets 3.
            dto.itemDtos?.forEach {
                list.add(getChecklistItemForItem(index, it, isChecklistReadOnlyMode = readOnly))
                list.add(getItemAsSeparator(readOnly))

                // Both totals are counted while building, so no second pass over the DTO is
                // needed.
                if(it.holdPoint) {
                    totalHpCount++
                }
                totalItemCount ++
                index++
            }

            // A null description becomes an empty string, and a group with no items still gets its
            // description row.
            dto.groupDtos?.forEach { groupDto ->
                list.add(getGroupDescriptionItem(groupDto.description ?: "", readOnly))
                groupDto.itemDtos?.forEach {
                    // Grouped items also carry their group's description and id.
                    list.add(getChecklistItemForItem(index, groupDto.description, groupDto.id, it, isChecklistReadOnlyMode = readOnly))
                    list.add(getItemAsSeparator(readOnly))

                    if(it.holdPoint) {
                        totalHpCount++
                    }
                    totalItemCount++;
                    index++
                }
            }

            // Totals are stamped only after both loops, once they are final. Header, separator and
            // group rows receive them too.
            list.forEach { checklistAdapterItem ->
                checklistAdapterItem.totalItemCount = totalItemCount
                checklistAdapterItem.item?.let {
                    it.totalHpCount = totalHpCount
                }
                checklistAdapterItem.totalHpCount = totalHpCount
            }
            // The DTO total is updated before the callback runs.
            dto.totalHpCount = totalHpCount

            // Only the callback runs on the main dispatcher; all of the list building stays on IO.
            withContext(Dispatchers.Main) {
                onAdapterPrepared.invoke(list)
            }
        }
    }
}
