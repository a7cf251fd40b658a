/*
 * Loads the daily report template and, when a MATERIAL group in the state's cache holds a table,
 * fills the shared view-model state from that table's header and from the row whose id equals
 * rowIndex. The template fetch is wrapped so that any exception becomes a failed CoroutineResult,
 * and a failure is routed to loadingState instead of postResult. On success, the first matching
 * cached group decides the table. Then columns, values, reportId, isEdited and selectedIds in
 * state are written before saveDraft runs and a screen model with the header state is posted.
 */
package dailyreports.torbebex

import app.base.OneShot
import app.dailyreports.state.FileDownloadResult
import app.dailyreports.util.ReportCache
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import dailyreports.viewmodel.DailyReportsColumnValue
import dailyreports.viewmodel.DailyReportsScreenModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on the IO dispatcher. When a cached MATERIAL section holds a table, it fills state from the
 * row whose id matches rowIndex and posts a screen model. A failed load posts
 * FileDownloadResult(1) carrying the exception.
 */
internal suspend fun DailyReportViewModel.getDailyReportsTemplateFromDb() =
    withContext(Dispatchers.IO) {
        // runCatching turns any exception thrown by getTemplate into a failure, so the success
        // flag alone decides between the two branches below.
        runCatching { sessionRepository.getTemplate() }.let {
            CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess)
        }.let { result ->
            if (result.isSuccess) {
                val template: DailyReportsTemplate? = result.getOrNull()
                val columnList = mutableListOf<DailyReportsColumnValue>()
                var text = ""
                var tableDto: DailyReportTableDto? = null

                // All writes below go to this one state object, which is read once at the start.
                val state = state
                if (template != null) {
                    val groups = template.groups
                    if (groups != null) {
                        for (group in groups) {
                            // Groups are scanned in template order, and only those whose code
                            // starts with MATERIAL and whose id is a key in state.cacheEntries are
                            // looked at.
                            if (group.groupCode?.startsWith("MATERIAL") == true) {
                                val sectionStates = state.cacheEntries
                                if (sectionStates?.containsKey(group.id) == true && group.groupCode?.startsWith("MATERIAL") == true) {
                                    val cacheEntry: ReportCache.CacheEntry? = sectionStates[group.id]
                                    val materialSection = cacheEntry?.value
                                    if (materialSection is DRGroupDto) {
                                        if (!materialSection.tableDtos.isNullOrEmpty()) {
                                            // Only the first table of the section is used, and
                                            // reportId is taken from the section only when it has
                                            // at least one table.
                                            tableDto = materialSection.tableDtos?.get(0)
                                            state.reportId = materialSection.idWithTemplate
                                        }

                                        // The loop stops at the first cached MATERIAL section that
                                        // is a DRGroupDto, even when its table list is empty. In
                                        // that case tableDto stays null and the call ends without
                                        // touching state or posting anything.
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
                if (tableDto != null) {
                    state.isEdited = true
                    // Clearing first makes state.columns mirror only this table's header, with
                    // nothing left over from an earlier load.
                    state.columns.clear()
                    val columnDtoList = tableDto?.header?.columns
                    if (!columnDtoList.isNullOrEmpty()) {
                        state.columns.addAll(columnDtoList)
                    }
                    // With no rows nothing is posted. With rows but no row matching rowIndex,
                    // a model with an empty column list is still posted.
                    if (!tableDto?.rows.isNullOrEmpty()) {
                        // If several rows share the id, the first one wins. When no row matches,
                        // the value, draft and column-list steps are skipped.
                        val rowsDto: DailyReportsRowsDto? = tableDto?.rows?.firstOrNull { it.id == rowIndex }
                        if (rowsDto != null) {
                            val rows = rowsDto.rows
                            if (rows != null) {
                                for ((index, rowDto) in rows.withIndex()) {
                                    // Cells without a code are not stored, and if state.values is
                                    // null nothing is stored at all.
                                    rowDto.code?.let { code: String ->
                                        state.values?.put(code, rowDto.value)
                                    }

                                    val columns = tableDto?.header?.columns
                                    if (columns != null && index < columns.size) {
                                        val description = columns[index].description
                                        if (description != null) {
                                            // Values holding "###" contribute only the part after the separator
                                            rowDto.value?.let { value: String ->
                                                text = if (value.contains("###")) {
                                                    text.plus(description).plus(value.split("###")[1])
                                                } else {
                                                    text.plus(description).plus(rowDto.value)
                                                }
                                            } ?: run {
                                                text = text.plus(description).plus(rowDto.value)
                                            }
                                        }
                                    }
                                }
                            }

                            // saveDraft is called only after state.values holds the matched row's
                            // cells, so whatever it reads from state already reflects this row.
                            DailyReportViewModel.saveDraft(this@getDailyReportsTemplateFromDb)
                            if (tableDto?.header?.columns?.isNotEmpty() == true) {
                                for (columnDto in tableDto?.header?.columns.orEmpty()) {
                                    // Codes of mandatory columns are collected in state.selectedIds.
                                    if (columnDto.mandatory) {
                                        columnDto.code?.let { code: String ->
                                            state.selectedIds.add(code)
                                        }
                                    }

                                    val column = DailyReportsColumnValue()
                                    column.column = columnDto
                                    // The value is looked up in state.values by column code. A
                                    // header column with no matching cell, or a null values map,
                                    // gives null.
                                    column.value = state.values?.get(columnDto.code)
                                    columnList.add(column)
                                }
                            }
                        }

                        postResult(
                            OneShot<DailyReportsScreenModel>(
                                DailyReportsScreenModel().apply {
                                    // columnList is copied into a new ArrayList, so the posted
                                    // model holds its own list.
                                    this.filter = DailyReportViewModel.buildHeaderState(
                                        this@getDailyReportsTemplateFromDb, false,
                                        ArrayList(columnList), true, false, 0
                                    )
                                }
                            )
                        )
                    }
                }
            } else {
                // Failures are reported through loadingState rather than postResult, and the
                // payload is set only when an exception is present.
                loadingState.value = FileDownloadResult(1).apply {
                    result.exceptionOrNull()?.also { setPayload(it) }
                }
            }
        }
    }
