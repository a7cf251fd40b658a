/*
 * Loads a daily report on the IO dispatcher and prepares the visitor form. It stores the report in
 * formState, picks the column list of a VISITORS group, seeds a null value for each column code,
 * and posts a columns event. Columns come from DailyReportVisitorDetailFragment.currentGroup when
 * that is set, and otherwise from the report's own groups. When no columns are found, it launches
 * TemplateFromDbCoroutine instead.
 */
package app.dailyreports3

import app.base.OneShot
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun loadDailyReportCoroutine(
    viewModel: DRVisitorCreateViewModel,
    reportId: String,
    date: String
) {
    withContext(Dispatchers.IO) {
        loadDailyReportInner(viewModel, reportId, date)
    }
}

private suspend fun loadDailyReportInner(
    viewModel: DRVisitorCreateViewModel,
    reportId: String,
    date: String
) {

    var filteredColumns: List<DailyReportsColumnDto>? = null

    val outcome = runCatching { viewModel.repository.getReport(reportId) }
    val result = CoroutineResult(outcome.exceptionOrNull(), outcome.getOrNull(), outcome.isSuccess)
    // A failed load returns silently: nothing is posted, and formState.report keeps its previous
    // value.
    if (!result.isSuccess) return

    viewModel.formState.report = result.getOrNull()
    if (viewModel.formState.report == null) return

    val currentGroup = DailyReportVisitorDetailFragment.currentGroup
    if (currentGroup != null) {
        // Once currentGroup is set, the report's groups are not searched, so a current group that
        // is not VISITORS leads straight to the TemplateFromDbCoroutine path. The comparison is
        // case-sensitive.
        if (currentGroup.groupCode.equals("VISITORS", false)) {
            if (currentGroup.tableDtos != null && currentGroup.tableDtos!!.isNotEmpty()) {
                filteredColumns = currentGroup.tableDtos!![0].header?.columns
                // loaded is set only on this path, not when columns come from the report's groups.
                viewModel.formState.loaded = true
            }
        }
    } else {
        // fall back to the report's groups when there is no current group
        viewModel.formState.report?.groups?.let { groups ->
            for (gr in groups) {
                if (gr.groupCode.equals("VISITORS", false)) {
                    if (gr.tableDtos != null && gr.tableDtos!!.isNotEmpty()) {
                        filteredColumns = gr.tableDtos!![0].header?.columns
                        break
                    }
                }
            }
        }
    }


    // Initialize values map
    filteredColumns?.forEach { column ->
        val code = column.code
        if (code != null) {
            // Skipped entirely when values is null; columns with a null code get no entry.
            viewModel.formState.values?.put(code, null)
        }
    }

    // Post the columns when there are any, otherwise start the fallback coroutine
    if (filteredColumns.isNullOrEmpty()) {
        viewModel.viewModelScope.launch { TemplateFromDbCoroutine(viewModel) }
    } else {

        viewModel.collectMandatoryCodes(filteredColumns!!)
        // Uses postValue because this runs on an IO thread, where LiveData's setValue is not
        // allowed.
        viewModel.stateLiveData.postValue(
            OneShot(
                DailyReportsEvent.ColumnsEvent(
                    viewModel.formState.values, filteredColumns!!
                )
            )
        )

    }
}
