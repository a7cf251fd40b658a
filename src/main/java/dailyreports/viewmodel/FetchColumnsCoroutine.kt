/*
 * Fetches the template's columns for one group and prepares the safety form state held by
 * SafetyCreationViewModel, then posts a selection draft for the UI. run is not a suspend function,
 * so the fetch happens on whatever thread calls it. A failed fetch returns silently, and a null
 * column list stops right after the edited flag is handled. Otherwise the columns are copied into
 * formState and sorted, then given values from the matching existing row or set to null. The
 * values are snapshotted in valueCache and paired with their columns in one entry list, which the
 * field handler and the assignee callback share.
 */
package dailyreports.viewmodel

import app.base.OneShot
import dailyreports.viewmodel.FieldValueHandler
import app.assignee.AssigneeSelectionCallback
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto

class FetchColumnsCoroutine(
    private val viewModel: SafetyCreationViewModel,
    private val projectId: String,
    private val templateId: String,
    private val groupCode: String
) {

    fun run() {
        val outcome = runCatching {
            viewModel.navigator.getDailyReportColumns(projectId, templateId, groupCode)
        }
        val result = CoroutineResult(outcome.exceptionOrNull(), outcome.getOrNull(), outcome.isSuccess)
        if (!result.isSuccess) return

        val columns: List<DailyReportsColumnDto>? = result.getOrNull()
        val formState = viewModel.formState
        val group = formState.group

        // This runs before the null check on columns, so an existing safety-incident group that
        // has tables counts as edited even when no columns come back.
        if (group != null && group.groupCode?.contains("SAFETY_INCIDENTS") == true && !group.tableDtos.isNullOrEmpty()) {
            formState.isEdited = true
        }

        if (columns == null) return

        // Mark the mandatory fields
        if (columns.isNotEmpty()) {
            columns.forEach {
                if (it.mandatory) it.code?.let {
                    // Only codes of mandatory columns are added; mandatory columns without a code
                    // are skipped.
                    formState.selectedIds.add(it)
                }
            }
        }

        formState.columns.apply {
            clear()
            addAll(columns)

            // The list is sorted after it is replaced, so the entry list built below follows
            // ColumnNumberComparator order.
            if (isNotEmpty() && size > 1) sortWith(ColumnNumberComparator<DailyReportsColumnDto>())
        }

        // Pre-populate the form if we are editing an existing safety record
        val draft = formState.group?.tableDtos?.firstOrNull()?.rows?.firstOrNull { it.id == formState.title }
        // The draft is the row list in the group's first table whose id equals formState.title.
        // Its values are used only when the view model reports a row id.
        if (draft != null && viewModel.hasRowId()) {
            draft.rows?.forEach { row ->
                val value: String? = when (row.code) {
                    "SAFETY_ORGANIZATION" -> viewModel.stripHashPrefix(row.value ?: "")
                    else -> row.value
                }

                // SAFETY_ORGANIZATION values pass through stripHashPrefix, with null treated as an
                // empty string. Other codes keep their stored value, null included.
                row.code?.let { formState.values[it] = value }
            }
        }

        // Without a row id every column starts out with an empty value
        if (!viewModel.hasRowId()) {
            // Every column code maps to null, so each column has a key in values.
            columns.forEach {
                it.code?.let { formState.values?.put(it, null) }
            }
        }

        viewModel.valueCache.apply {
            // The report's cache entry gets a clone of the values as its saved copy, not the live
            // formState.values map.
            put(formState.reportId, null, formState.values, formState.reportId)
            if (entries.isNotEmpty()) {
                entries[formState.reportId]?.saved = formState.values?.clone()
            }
        }

        DailyReportsSelectionState.SelectionDraftState().apply {

            // Builds one entry per column in sorted order, each carrying the value just set in
            // formState.values.
            val colKeyValues = mutableListOf<DailyReportsColumnEntry>().apply {
                columns.forEach {
                    add(
                        DailyReportsColumnEntry().apply {
                            this.column = it
                            this.value = formState.values?.get(it.code)
                        })
                }
            }

            this.fieldValueHandler = FieldValueHandler(colKeyValues)

            // The organisation value is passed only when editing an existing row; otherwise it is
            // null.
            assigneeCallback = AssigneeSelectionCallback(
                false, // NO
                false, // NO
                R.string.close_content_description,
                colKeyValues,
                if (viewModel.hasRowId()) formState.values?.get("SAFETY_ORGANIZATION") else null,
                viewModel.hasRowId(),
                null
            )

            isSelected = viewModel.hasRowId()

            viewModel.postUiEvent(OneShot(this))
        }
    }
}
