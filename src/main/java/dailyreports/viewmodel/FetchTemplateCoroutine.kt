/*
 * Loads the default daily report template on the IO dispatcher and posts a ColumnsError event to
 * the view model. On success, and only if the state's values map is not null, the template is
 * stored on the state. The first table of the WORKFORCE group then becomes the column source, each
 * column code is cleared in the values map, and a DailyReportsFormState with the selection, values
 * and columns is posted. On failure, the posted payload carries a ToggleFlag set to true instead.
 * A successful load with a null values map posts nothing.
 */
package dailyreports.viewmodel

import app.dailyreports.state.TemplateResponse
import app.dailyreports.state2.ToggleFlag
import app.scp.selection.TaggedValue
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchTemplateCoroutine(
    private val viewModel: DailyReportViewModel, private val forceRefresh: Boolean
) {

    suspend fun fetchTemplate() {
        withContext(Dispatchers.IO) {
            // runCatching turns any exception thrown by the load into a failed outcome, so it
            // reaches the else branch instead of propagating out of withContext.
            val outcome = runCatching { viewModel.mapper.loadDefaultTemplate(forceRefresh) }
            var result = CoroutineResult(outcome.exceptionOrNull(), outcome.getOrNull(), outcome.isSuccess)
            if (result.isSuccess) {
                // A successful load may still return null; the state's template is then set to
                // null and the table stays an empty DailyReportTableDto.
                val template = result.getOrNull() as DailyReportsTemplate?
                val value = TemplateResponse()
                if (template != null) {
                    value.template = template
                }
                val formData = viewModel.state
                if (formData.values != null) {
                    formData.template = template
                    var table = DailyReportTableDto()
                    if (template != null) {
                        val groups = template.groups
                        if (groups != null) {
                            for (group in groups) {
                                // The code match is case-sensitive. If the group's tables convert
                                // to null or to an empty list, the loop stops and keeps whatever
                                // table it already had. If several WORKFORCE groups convert
                                // successfully, the last one wins.
                                if (group.groupCode.equals("WORKFORCE", ignoreCase = false)) {
                                    val groupTables = viewModel.mapper.toTableDtos(group.tables)
                                    if (groupTables != null) {
                                        val groupTable = groupTables.firstOrNull()
                                        if (groupTable != null) {
                                            table = groupTable
                                        } else {
                                            break
                                        }
                                    } else {
                                        break
                                    }
                                }
                            }
                        }
                    }
                    // Every column of the workforce table starts without a value
                    val header = table.header
                    if (header != null) {
                        val columns = header.columns
                        if (columns != null) {
                            for (columnDto in columns) {
                                val code = columnDto.code
                                if (code != null) {
                                    // Column codes that are null are skipped, so they never become
                                    // keys in the values map.
                                    formData.values?.put(code, null)
                                }
                            }
                        }
                    }

                    var payload = TaggedValue(1)
                    payload.label = DailyReportsFormState().apply {
                        selectedItems = formData.selectedIds
                        isChanged = true
                        this.fieldValues = formData.values
                        // Columns are assigned only when both the header and its column list
                        // exist; otherwise the form state keeps its own default.
                        table.header?.columns?.let { this.columns = it }
                    }
                    viewModel.postEvent(ColumnDisplayState.ColumnsError(payload))
                }
            } else {
                result.exception
                val payload = TaggedValue(1)
                val flag = ToggleFlag(1)
                flag.setValue(true)
                // Unlike the success payload, which fills label with a form state, this payload
                // only sets extra to the flag.
                payload.extra = flag
                viewModel.postEvent(ColumnDisplayState.ColumnsError(payload))
            }
        }

        return
    }

}
