/*
 * Builds the updated safety report group from the view model's form state and posts it as a
 * one-shot selection event. If the form is unedited or the report has no tables, it posts a null
 * group instead. With a row id, the matching row of the first table is rebuilt from the form
 * values and swapped in at its index within the group returned by convertGroup. Without one, a new
 * row is appended there. Only the first table is touched.
 */
package dailyreports.viewmodel

import app.base.OneShot
import app.dailyreports.util.ReportCache
import com.oracle.aconex.data.utils.CommonUtils
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto

class SafetyReportSaveJob(
    private val viewModel: SafetyCreationViewModel,
    private val templateMap: HashMap<String, ReportCache.CacheEntry>
) {

    fun run() {
        viewModel.clearEmptyCustomValues()
        // An unedited form gives null here, which leads to the null-group event just below.
        val defaultReport = if (viewModel.formState.isEdited) viewModel.formState.group else null
        val tableDtos = defaultReport?.tableDtos
        if (tableDtos.isNullOrEmpty()) {
            viewModel.postUiEvent(
                OneShot(DailyReportsSelectionState.SelectionGroupState(null))
            )
            return
        }
        // If the first table has no rows list, the final else branch posts a null group.
        val rows = defaultReport?.tableDtos?.get(0)?.rows
        if (rows != null && defaultReport != null) {
            val result = if (viewModel.hasRowId()) {
                // Rebuild the edited row and put it back at its position
                val row = defaultReport.tableDtos?.get(0)?.rows?.find { it.id == viewModel.formState.title }
                val newRow = row?.let { knownRow ->
                    (DailyReportsRowsDto()).apply {
                        // A row already marked ADD keeps ADD; any other value, null included,
                        // becomes MODIFY.
                        eventType = if (knownRow.eventType == "ADD") {
                            "ADD"
                        } else {
                            "MODIFY"
                        }
                        id = knownRow.id
                        tableId = knownRow.tableId
                        rowIndex = knownRow.rowIndex
                        this.rows = ArrayList()
                        rowSyncStatus = 1
                        knownRow.rows?.forEach { originalRowDto ->
                            this.rows?.add(
                                DailyReportsRowDto().apply {
                                    val originalId = originalRowDto.id
                                    // A null id, or a blank one, is replaced
                                    // by a fresh lowercase UUID.
                                    id = if (originalId != null && !originalId.isBlank()) {
                                        originalId
                                    } else {
                                        CommonUtils.getRandomUUIDInLowerCase()
                                    }
                                    rowId = originalRowDto.rowId
                                    code = originalRowDto.code
                                    cellIndex = originalRowDto.cellIndex
                                    // Cell values come from the form, keyed by cell code; a
                                    // missing or null value becomes an empty string.
                                    value = viewModel.formState.values?.get(originalRowDto.code) ?: ""
                                }
                            )
                        }
                    }
                }
                val processedGroup = viewModel.convertGroup(viewModel, defaultReport)
                // The !! is backed by the null check in the same condition.
                val rowIndexPosition = if (row != null && row.id != null) {
                    viewModel.findRowIndex(viewModel, processedGroup, row.id!!)
                } else {
                    null
                }
                // The cast assumes the converted first table holds a mutable ArrayList; set keeps
                // row order by replacing at the found position.
                if (rowIndexPosition != null) {
                    (processedGroup.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto?>).set(rowIndexPosition, newRow)
                }
                processedGroup
            } else {
                // Append a new row built from the entered values
                val tableId = defaultReport.tableDtos?.get(0)?.id
                // The new row gets a fresh id, and each form entry becomes a cell that links back
                // to it through rowId.
                val newRow = (DailyReportsRowsDto()).apply {
                    eventType = "ADD"
                    id = CommonUtils.getRandomUUIDInLowerCase()
                    this.tableId = tableId
                    // Provisional value, overwritten at the end of this block.
                    rowIndex = "1"
                    this.rows = ArrayList()
                    viewModel.formState.values?.forEach { map ->
                        val rowId = id
                        rowId?.let {
                            this.rows?.add(
                                DailyReportsRowDto().apply {
                                    id = CommonUtils.getRandomUUIDInLowerCase()
                                    this.rowId = it
                                    code = map.key
                                    // Known codes map to fixed cell positions, for example
                                    // SAFETY_TYPE to 2; unknown codes get 0.
                                    cellIndex = when (map.key) {
                                        "SAFETY_ORGANIZATION" -> 1
                                        "SAFETY_TYPE" -> 2
                                        "SAFETY_COMMENTS" -> 3
                                        else -> 0
                                    }
                                    value = map.value ?: ""
                                }
                            )
                        }
                    }
                    rowSyncStatus = 1
                    // Example: with 3 existing rows the new row gets index "4". Rows were checked
                    // non-null above, so "null" cannot result.
                    rowIndex = (defaultReport.tableDtos?.get(0)?.rows?.size?.plus(1)).toString()
                }
                // The new row is appended after conversion, with rows cast to a mutable ArrayList
                // as in the edit branch.
                val processedGroup = viewModel.convertGroup(viewModel, defaultReport)
                (processedGroup.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>).add(newRow)
                // Only the append path copies the group id into idWithTemplate.
                processedGroup.idWithTemplate = processedGroup.id
                processedGroup
            }
            viewModel.postUiEvent(
                OneShot(
                    DailyReportsSelectionState.SelectionGroupState(result)
                )
            )
        } else {
            viewModel.postUiEvent(
                OneShot(DailyReportsSelectionState.SelectionGroupState(null))
            )
        }
    }
}
