/*
 * Loads the default daily report template off the main thread and turns its MATERIAL table into
 * column state on the view model. The public invoke switches to the IO dispatcher and hands the
 * work to a private loader. The loader reads the template from the user repository and stores it
 * on the view model state. It then finds the MATERIAL table, seeds answers, mandatory selections
 * and the sorted column list, and posts a one-shot filter state. All results go through the shared
 * view model state, which is written from the IO dispatcher.
 */
package dailyreports.viewmodel

import app.base.OneShot
import com.oracle.aconex.data.dailyReports.model.DRGroup
import com.oracle.aconex.data.utils.CommonUtils
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowDto
import app.common.DateUtils

/**
 * Holds the view model whose repositories and state the load reads and writes, and the refresh
 * flag that is passed through to the template request.
 */
class DailyReportsTemplateCoroutine(private val viewModel: DRMaterialDeliveryCreationViewModel, private val refresh: Boolean) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            DailyReportsTemplateLoader(viewModel, refresh).load()
        }
    }

    private class DailyReportsTemplateLoader(private val viewModel: DRMaterialDeliveryCreationViewModel, private val refresh: Boolean) {
        suspend fun load() {
            // Any exception from the repository is caught here and carried into the
            // CoroutineResult, so a failed load takes the else branch instead of propagating out
            // of invoke.
            val callResult = runCatching { viewModel.userRepository.loadDefaultTemplate(refresh) }
            val result = CoroutineResult(callResult.exceptionOrNull(), callResult.getOrNull(), callResult.isSuccess)
            if (result.isSuccess) {
                val template = result.getOrNull()
                viewModel.state.template = template
                var dailyReportTableDto: DailyReportTableDto? = null
                var materialDRGroup = DRGroup()
                val groups = template?.groups
                if (groups != null) {
                    for (group in groups) {
                        materialDRGroup = group
                        // Group codes match MATERIAL regardless of case; for such a group the
                        // first table is taken, and a null table list or a null first entry ends
                        // the scan through break.
                        if (group.groupCode.equals("MATERIAL", false)) {
                            val tableDtos = viewModel.dailyReportRepository.toArrayList(group.tables) ?: break
                            dailyReportTableDto = tableDtos[0] ?: break
                        }
                    }
                }
                val tableDto = dailyReportTableDto
                val templateColumns = tableDto?.header?.columns
                if (tableDto != null && templateColumns != null) {
                    templateColumns.forEach { column ->
                        // row values are computed here but not kept
                        DailyReportsRowDto()
                        CommonUtils.getRandomUUIDInLowerCase()
                        column.columnNumber?.toInt()
                        val savedState = viewModel.state.savedState
                        if (savedState != null && savedState.containsKey("row_index")) {
                            savedState.getString("row_index")
                        }
                        tableDto.id
                        materialDRGroup.id
                    }
                    // Every column code is entered into answers with a null value, which replaces
                    // any earlier answer for that code; nothing is written if answers is null.
                    templateColumns.forEach { column -> column.code?.let { viewModel.state.answers?.put(it, null) } }
                    // Because the seeding above adds every column code, this check passes whenever
                    // the template has a MATERIAL_TIME column.
                    if (viewModel.state.answers?.containsKey("MATERIAL_TIME") == true) viewModel.setMaterialTime(DateUtils.currentHourTimestamp())
                    // Mandatory columns are added to selectedColumns, which is not cleared first,
                    // so codes from earlier loads stay in it.
                    templateColumns.forEach { if(it.mandatory) { it.code?.let { code -> viewModel.state.selectedColumns.add(code) } } }
                    viewModel.state.columns.clear()
                    viewModel.state.columns.addAll(templateColumns)
                    // The stored list is sorted by column number, while the filter values built
                    // below follow the template's original column order.
                    if(viewModel.state.columns.isNotEmpty()) viewModel.state.columns.sortWith(ColumnNumberComparator<DailyReportsColumnDto>())
                    val columns = ArrayList<DailyReportsColumnValue>()
                    templateColumns.forEach {
                        DailyReportsColumnValue().apply {
                            column = it
                            // Answers are read after seeding, so each value is null unless a call
                            // such as setMaterialTime has written it since.
                            value = viewModel.state.answers?.get(it.code)
                        }.let { column ->
                            columns.add(column)
                        }
                    }
                    val uiActionResult = DailyReportsDependencies()
                    uiActionResult.filter = DailyReportFilter(columns, null, false, null, null, false, 124)
                    // State is posted only when a MATERIAL table with header columns was found; a
                    // failed load or a template without such a table posts nothing.
                    viewModel.setUiState(OneShot(uiActionResult))
                }
            } else {
                result.exception
            }
        }
    }
}
