/*
 * Loads one daily report off the main thread and turns it into the screen's state. The fetched
 * report is stored on the view model, and approval flags are derived from its status and the
 * role_based_edit argument. The material table comes from the edited group, a cached section or
 * the first MATERIAL group. The row whose id matches rowIndex fills state.values, and then a draft
 * is saved and the column values are gathered. Results reach the screen only through postResult,
 * once or twice for each successful fetch.
 */
package dailyreports.torbebex

import androidx.lifecycle.viewModelScope
import app.base.OneShot
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import dailyreports.viewmodel.DailyReportsColumnValue
import dailyreports.viewmodel.DailyReportsDisplayOptions
import dailyreports.viewmodel.DailyReportsScreenModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun DailyReportFetchCoroutine(
    viewModel: DailyReportViewModel,
    dailyReportId: String
) {
    withContext(Dispatchers.IO) {
        // Any exception from the repository call is captured here rather than thrown, so a failed
        // fetch ends in the else branch.
        val outcome = runCatching {
            viewModel.sessionRepository.fetchDailyReportDto(dailyReportId)
        }
        val result = CoroutineResult(outcome.exceptionOrNull(), outcome.getOrNull(), outcome.isSuccess)
        if (result.isSuccess) {
            result.getOrNull()?.let {
                val list = mutableListOf<DailyReportsColumnValue>()
                viewModel.state.report = it
                val disableMenu = if(it.dailyReportStatus == "submitted") true else false
                val isRoleBasedEdit = if(viewModel.state.arguments?.containsKey("role_based_edit") == true){
                    viewModel.state.arguments?.getBoolean("role_based_edit") == true
                }else{
                    false
                }
                // Approval needs three things: the status is not submitted, the role_based_edit
                // argument is true, and the status is not not_required. For example, in_progress
                // with the flag set gives true, while a missing argument gives false.
                val enableApprove = !disableMenu && isRoleBasedEdit && it.dailyReportStatus != "not_required"

                val enableDailyReportApproval =
                    isRoleBasedEdit && it.dailyReportStatus != "submitted"
                // When approval is not enabled, an extra screen model is posted before the main
                // one, so the screen gets two results for this fetch.
                if(!enableDailyReportApproval){
                    viewModel.postResult(OneShot(DailyReportsScreenModel().apply {
                        displayOptions = DailyReportsDisplayOptions(false, false, null, null, null, null, false, false, null, 989)
                    }))
                }
                var dailyReportsTable: DailyReportTableDto? = DailyReportTableDto()
                if (it.dailyReportStatus == "not_started") {
                    // The template load runs on viewModelScope and is not awaited, so it can
                    // finish before or after the result posted below.
                    viewModel.viewModelScope.launch {
                        viewModel.getDailyReportsTemplateFromDb()
                    }
                }
                var tableDto: List<DailyReportTableDto>? = null
                if (DailyReportsMaterialDetailFragment.editedGroup == null && !it.groups.isNullOrEmpty()) {
                    // The first material group decides; a cached section state is preferred over the fetched group
                    for (drGroupDtoResponse in it.groups.orEmpty()) {
                        // If a MATERIAL group has a cache entry whose value is not a DRGroupDto,
                        // there is no break, and the search moves on to the next group rather than
                        // using this group's fetched tables.
                        if (viewModel.state.cacheEntries!= null &&
                            viewModel.state.cacheEntries!!.contains(drGroupDtoResponse.id) &&
                            drGroupDtoResponse.groupCode?.startsWith("MATERIAL") == true
                        ) {
                            val newState = viewModel.state.cacheEntries!![drGroupDtoResponse.id]
                            val newData = newState?.value
                            val newGroupDto = newData as? DRGroupDto
                            if (newGroupDto != null) {
                                tableDto = newGroupDto.tableDtos
                                break
                            }
                        } else if (drGroupDtoResponse.groupCode?.startsWith("MATERIAL") == true) {
                            tableDto = drGroupDtoResponse.tableDtos
                            break
                        }
                    }
                } else {
                    // isLoaded is set only on this path, and only when the edited group has
                    // tables.
                    tableDto = DailyReportsMaterialDetailFragment.editedGroup?.tableDtos
                    if (tableDto != null) {
                        viewModel.state.isLoaded = true
                    }
                }

                tableDto?.let {
                    // Only the first table is used. With no tables, the empty DailyReportTableDto
                    // created above stays, so the block below still runs with no header or rows.
                    dailyReportsTable = it.firstOrNull() ?: dailyReportsTable
                }
                // The columns are cleared each time so that they mirror this table's header
                // exactly.
                dailyReportsTable?.let { tableDto ->
                    viewModel.state.columns.clear()
                    tableDto.header?.columns?.let { it1 ->
                        viewModel.state.columns.addAll(it1)
                    }
                    if (tableDto.rows?.isNotEmpty() == true) {
                        // If no row has an id equal to rowIndex, nothing is written to values and
                        // the header is built with an empty column list.
                        val dto = tableDto.rows?.firstOrNull { it.id == viewModel.rowIndex }
                        dto?.let {row->
                            val columnSize = row.rows?.size ?: 0
                            var i = 0;
                            var titleHash ="";
                            while (i < columnSize) {
                                // Cells with a null code are not stored. values is keyed by cell
                                // code and is never cleared here, so entries from earlier fetches
                                // stay unless they are overwritten.
                                row.rows?.get(i)?.let {
                                    it.code?.let { it1 ->
                                        viewModel.state.values?.put(
                                            it1,
                                            it.value
                                        )
                                    }
                                    tableDto.header?.columns?.let { columns ->
                                        if (i < columns.size) {
                                            // Cell i is paired with header column i by position,
                                            // so cells past the header's length get no title.
                                            val header = columns[i]
                                            header.description?.let { title ->
                                                if (it.value?.contains("###") == true) {
                                                    // This keeps the part between the first and second
                                                    // ###, so a###b gives b.
                                                    val value = it.value!!.split("###")[1]
                                                    titleHash =titleHash.plus(title).plus(value)
                                                } else {
                                                    titleHash =titleHash.plus(title).plus(it.value)
                                                }
                                            }
                                        }
                                    }
                                }
                                i++
                            }
                            // The draft is saved after every cell value is written and before the
                            // column list is built.
                            DailyReportViewModel.saveDraft(viewModel)

                            if (tableDto.header?.columns?.isNotEmpty() == true) {
                                // Every column gets an entry, mandatory or not. Its value is
                                // looked up by column code, so it can come from an earlier fetch
                                // if this row lacks that code.
                                tableDto.header?.columns?.forEach { header ->
                                    if (header.mandatory) {
                                        header.code?.let { it1 ->
                                            viewModel.state.selectedIds.add(
                                                it1
                                            )
                                        }
                                    }
                                    list.add(DailyReportsColumnValue().apply {
                                        column = header
                                        value = viewModel.state.values?.get(header.code)
                                    })
                                }
                            }
                        }
                    }
                }
                // This is posted for every successful fetch with a non-null report, even when no
                // table or row was found.
                viewModel.postResult(
                    OneShot(
                        DailyReportsScreenModel().apply {
                            displayOptions = viewModel.buildToolbarState(
                                R.string.back_content_description,
                                R.drawable.ic_arrow_back_redwood,
                                false,
                                false,
                                false
                            )
                            // The list is copied, so later changes to list do not reach the posted
                            // header state.
                            filter = DailyReportViewModel.buildHeaderState(
                                viewModel, false, ArrayList(list), true, enableApprove, 0
                            )
                        }
                    )
                )
            }

        } else {
            result.exceptionOrNull()?.let {
            }
        }
    }
}
