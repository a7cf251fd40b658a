/*
 * Fetches one daily report off the main thread, stores it in the view model's shared state, and
 * picks the workforce table columns the form should show. The columns come from the state's
 * current group when that group qualifies, otherwise from the first workforce group with tables in
 * the fetched report. Each column code is seeded into the state's field values with a null entry.
 * Non-empty columns are posted as a form-state event, missing or empty ones hand over to
 * FetchTemplateCoroutine, and a failed fetch posts an event flagged through its extra.
 */
package dailyreports.viewmodel

import androidx.lifecycle.viewModelScope
import app.dailyreports.state2.ToggleFlag
import app.scp.selection.TaggedValue
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DRWorkforceCreateFetchCoroutine(
    private val viewModel: DailyReportViewModel,
    private val reportId: String,
    private val editable: Boolean
) {

    /**
     * Work started with viewModelScope.launch is not awaited, so invoke can return before the
     * event is posted or the template fetch has run.
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // runCatching turns any exception from the fetch into a failure result instead of
            // letting it escape invoke.
            val response = runCatching {
                viewModel.mapper.fetchDailyReportDto(reportId)
            }
            val coroutineResult = CoroutineResult(
                response.exceptionOrNull(),
                response.getOrNull(),
                response.isSuccess
            )
            when {
                // A successful fetch that yields a null report posts nothing and leaves the state
                // untouched.
                coroutineResult.isSuccess -> {
                    (coroutineResult.getOrNull() as DailyReportDto?)?.let { report ->
                        val state = viewModel.state
                        state.report = report
                        // now setup the columns
                        var columns: MutableList<DailyReportsColumnDto>? = null
                        val group = state.group
                        if (group != null) {
                            // take the columns from the state's group when it is a workforce group
                            // with tables or when it carries workforce attachments
                            val wftables = group.groupCode?.startsWith("WORKFORCE") == true &&
                                    !state.group.tableDtos.isNullOrEmpty()
                            // The attachment test counts attachments on the item coded
                            // WORKFORCE_ATTACHMENTS, and a missing item or attachment list counts
                            // as 0. For example, a group coded EQUIPMENT with two such attachments
                            // still qualifies, and its columns then come from its first table,
                            // which may be absent.
                            if (wftables || (state.group?.itemDtos?.find {
                                    it.itemCode == "WORKFORCE_ATTACHMENTS"
                                }?.attachments?.size ?: 0) > 0) {
                                columns = state.group.tableDtos?.firstOrNull()?.header?.columns
                                // isEdited is set whenever the group qualifies, even when the
                                // first table has no header columns and the flow falls through to
                                // the template fetch.
                                state.isEdited = true
                            }
                        } else if (!report.groups.isNullOrEmpty()) {
                            // otherwise use the first workforce group with tables in the report
                            columns = report.groups!!.find {
                                it.groupCode?.startsWith("WORKFORCE") == true && !it.tableDtos.isNullOrEmpty()
                            }?.let {
                                it.tableDtos?.get(0)?.header?.columns
                            }
                        }
                        columns?.forEach {
                            // Columns with a null code are skipped, and nothing is seeded when
                            // state.values is null.
                            it.code?.apply { state.values?.put(this, null) }
                        }
                        // Non-empty columns post the form state; null or empty columns fall
                        // through to the template fetch.
                        // The form state is posted from the main thread, where LiveData takes values.
                        if (!columns.isNullOrEmpty())
                            viewModel.viewModelScope.launch { viewModel.postEvent(ColumnDisplayState.ColumnsError(TaggedValue(1).apply {
                                label = DailyReportsFormState().apply {
                                    selectedItems = state.selectedIds
                                    isChanged = true
                                    fieldValues = state.values
                                    this.columns = columns
                                }
                            })) }
                        else viewModel.viewModelScope.launch {
                            // no workforce columns, load the template instead
                            FetchTemplateCoroutine(viewModel, editable).fetchTemplate()
                        }
                    }
                }
                else -> {
                    viewModel.viewModelScope.launch { viewModel.postEvent(ColumnDisplayState.ColumnsError(TaggedValue(1).apply {
                        extra = ToggleFlag(1).apply { setValue(true) }
                    })) }
                }
            }
        }
    }
}
