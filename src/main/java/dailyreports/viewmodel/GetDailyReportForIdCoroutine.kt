/*
 * Loads one daily report by id off the main thread and prepares the material delivery screen from
 * it. The public invoke switches to the IO dispatcher and runs a private loader. The loader
 * fetches a report and organisation pair from the user repository and stores the report. It takes
 * MATERIAL columns from the group already held on state, or else from the report's first matching
 * group. A report without groups instead starts the template coroutine, which posts its own state.
 * With columns found, it snapshots answers for the current status and posts toolbar, auth and
 * table state together; a failed fetch posts a separate one-shot state.
 */
package dailyreports.viewmodel

import androidx.lifecycle.viewModelScope
import app.base.OneShot
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.dailyReports.model.DailyReportUserAddedOrgDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.callbacks.FileExtensions
import app.scp.selection.AuthRequest
import app.common.DateUtils

class GetDailyReportForIdCoroutine(private val viewModel: DRMaterialDeliveryCreationViewModel, private val dailyReportId: String, private val forceRefresh: Boolean) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            DailyReportLoadCoroutine(viewModel, dailyReportId, forceRefresh).load()
        }
    }

    private class DailyReportLoadCoroutine(private val viewModel: DRMaterialDeliveryCreationViewModel, private val dailyReportId: String, private val forceRefresh: Boolean) {
        suspend fun load() {
            // The repository returns a pair whose first element is the report and whose second
            // carries the user-added organisations; any thrown exception is captured for the else
            // branch.
            val callResult = runCatching { viewModel.userRepository.observeDailyReportsById(dailyReportId) }
            val result = CoroutineResult(callResult.exceptionOrNull(), callResult.getOrNull(), callResult.isSuccess)
            if (result.isSuccess) {
                val data = result.getOrNull()
                val dailyReportDto = data?.first
                val orgData = data?.second
                viewModel.state.report = dailyReportDto
                // A group already held on state takes precedence over the report's own groups, so
                // repeated loads keep the group chosen the first time.
                val materialDRGroup = viewModel.state.group
                var userColumnsList: List<DailyReportsColumnDto>? = null
                if (materialDRGroup != null) {
                    // If the held group is not MATERIAL or has no tables, userColumnsList stays
                    // null and no table state is posted below.
                    if (materialDRGroup.groupCode.equals("MATERIAL", false) && !materialDRGroup.tableDtos.isNullOrEmpty()) {
                        userColumnsList = materialDRGroup.tableDtos?.get(0)?.header?.columns
                        userColumnsList?.forEach { column ->
                            column.code?.let { viewModel.state.answers?.put(it, null) }
                            // This check sits inside the column loop, so once MATERIAL_TIME has
                            // been seeded the time is set again for each later column.
                            if (viewModel.state.answers?.containsKey("MATERIAL_TIME") == true) {
                                viewModel.setMaterialTime(DateUtils.currentHourTimestamp())
                            }
                        }
                    }
                } else {
                    val groups = dailyReportDto?.groups
                    if (!groups.isNullOrEmpty()) {
                        // the first MATERIAL group with tables becomes the current group
                        for (group in groups) {
                            if (group.groupCode.equals("MATERIAL", false) && !group.tableDtos.isNullOrEmpty()) {
                                userColumnsList = group.tableDtos?.get(0)?.header?.columns
                                viewModel.state.group = group
                                userColumnsList?.forEach { column ->
                                    column.code?.let { viewModel.state.answers?.put(it, null) }
                                    if (viewModel.state.answers?.containsKey("MATERIAL_TIME") == true) {
                                        viewModel.setMaterialTime(DateUtils.currentHourTimestamp())
                                    }
                                }
                                break
                            }
                        }
                    } else {
                        // the report has no groups, so the columns come from the stored template
                        viewModel.viewModelScope.launch {
                            DailyReportsTemplateCoroutine(viewModel, forceRefresh).invoke()
                        }
                    }
                }
                // The current answers are recorded in reportState under the current status before
                // any columns are built.
                viewModel.state.reportState.put(viewModel.state.status, null, viewModel.state.answers, viewModel.state.status)
                if (viewModel.state.reportState.entries.isNotEmpty()) {
                    // A shallow copy of answers becomes the saved snapshot for the current status;
                    // if answers is not a HashMap, the safe cast yields null and saved is set to
                    // null.
                    viewModel.state.reportState.entries[viewModel.state.status]?.saved = viewModel.state.answers?.clone() as? HashMap<String, String?>
                }

                if (!userColumnsList.isNullOrEmpty()) {
                    val filterlist = ArrayList<DailyReportsColumnValue>()
                    userColumnsList.forEach { column ->
                        if (column.mandatory) {
                            // Mandatory codes are added without clearing selectedColumns, so codes
                            // added by earlier loads also count toward isMandatoryAbsent.
                            column.code?.let { viewModel.state.selectedColumns.add(it) }
                        }
                        filterlist.add(DailyReportsColumnValue().apply {
                            this.column = column
                            value = viewModel.state.answers?.get(column.code)
                        })
                    }
                    viewModel.state.columns.clear()
                    viewModel.state.columns.addAll(userColumnsList)
                    if (viewModel.state.columns.isNotEmpty()) {
                        // state.columns is sorted by column number, but filterlist keeps the
                        // group's original column order.
                        viewModel.state.columns.sortWith(ColumnNumberComparator<DailyReportsColumnDto>())
                    }
                    // True when nothing has been selected, for example a table whose three columns
                    // all have mandatory false on a first load.
                    val isMandatoryAbsent = viewModel.state.selectedColumns.isEmpty()
                    val uiActionResult = DailyReportsDependencies()
                    uiActionResult.displayOptions = viewModel.buildToolbarState(
                            when {
                                // The toolbar label is the cancel text when a last section is
                                // recorded, otherwise the close description.
                                viewModel.state.lastSection?.isNotEmpty() == true -> R.string.cancel_button_text
                                else -> R.string.close_content_description
                            },false, isMandatoryAbsent)
                    uiActionResult.authRequest = AuthRequest(isMandatoryAbsent, false, false, 6)
                    val userAddedOrgList = ArrayList<String>()
                    orgData?.userAddedOrgs?.run {
                        if (this.isNotEmpty()) {
                            // Sorting runs only with two or more organisations; names are then
                            // collected newest first, and null names are skipped.
                            if (this.size > 1) this.sortWith(OrgAddedDateComparator())
                            this.forEach { org ->
                                org.orgName?.let { userAddedOrgList.add(it) }
                            }
                        }
                    }
                    // The table state receives the column values and organisation names, and
                    // toolbar, auth and table state go out together in one OneShot.
                    uiActionResult.filter = viewModel.buildTableState(false, filterlist, userAddedOrgList)
                    viewModel.setUiState(OneShot(uiActionResult))
                }

            } else {
                result.exception
                val uiActionResult = DailyReportsDependencies()
                // On a failed fetch no report is stored and no columns are built; only this auth
                // request and an empty FileExtensions are posted.
                uiActionResult.authRequest = AuthRequest(null, false, true, 3)
                uiActionResult.fileExtensions = FileExtensions()
                viewModel.setUiState(OneShot(uiActionResult))
            }
        }
    }

    // orders user-added organisations by date added, descending
    private class OrgAddedDateComparator : Comparator<Any> {
        /**
         * The swapped arguments give the order: dates 5 and 9 give compareValues(9, 5), a positive
         * result, so 9 sorts first. A null date counts as smaller and so sorts last. An item that
         * is not a DailyReportUserAddedOrgDto causes a ClassCastException.
         */
        override fun compare(item: Any?, anotherItem: Any?): Int {
            return compareValues((anotherItem as DailyReportUserAddedOrgDto).orgAddedDate,
                    (item as DailyReportUserAddedOrgDto).orgAddedDate)
        }
    }
}
