/*
 * Marks one row of an edited group as deleted and posts an updated copy of the group as
 * SelectionGroupState. The row is the one in the first table whose id equals formState.title, and
 * it is passed through navigator.saveRow first. The group is then copied with convertGroup. A row
 * that is still an unsynced ADD is removed from the copy, and any other row is replaced in place
 * by its DELETE-flagged version.
 */
package dailyreports.viewmodel

import app.base.OneShot
import dailyreports.viewmodel.DailyReportsSelectionState.SelectionGroupState
import app.dailyreports.util.ReportCache
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto

suspend fun SafetyCreationViewModel.deleteItemCoroutine(value : HashMap<String, ReportCache.CacheEntry>){

    clearEmptyCustomValues()

    var formState = formState
    var categoryEntry  : DailyReportsRowsDto?=null

    var responseData: DRGroupDto? = if (formState.isEdited){
        formState.group
    }else null


    // Nothing is posted when the form is not edited or the first table has no rows.
    if (responseData!=null && responseData.tableDtos?.isNotEmpty() == true &&
        responseData.tableDtos?.get(0)?.rows!=null){

            categoryEntry = responseData.tableDtos?.get(0)?.rows?.
        firstOrNull { it?.id == formState.title }



            if(categoryEntry!=null){
                categoryEntry = navigator.saveRow(categoryEntry)
            }

        // Rows added but not yet synced are removed outright
        val canBeDeleted = categoryEntry?.eventType == "ADD" &&
                categoryEntry?.rowSyncStatus == 1

        // These flags are set after canBeDeleted is computed, since setting them first would make
        // every row look non-removable.
        categoryEntry?.eventType = "DELETE"
        categoryEntry?.rowSyncStatus = 1

        val copyGroupEntryStatus: DRGroupDto = convertGroup(this, responseData)

        // If the row has no id or findRowIndex gives null, index 0 is used below.
        var localIndex =  categoryEntry?.id?.let { findRowIndex(this, copyGroupEntryStatus, it) }

        if(canBeDeleted){
            (copyGroupEntryStatus.tableDtos!![0]!!.rows as ArrayList<DailyReportsRowsDto?>).
            removeAt(localIndex ?: 0)
        }else if(categoryEntry!=null){
            (copyGroupEntryStatus.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto?>).
            set(localIndex ?: 0, categoryEntry)
        }

        postUiEvent(OneShot(SelectionGroupState(copyGroupEntryStatus)))

    }
}
