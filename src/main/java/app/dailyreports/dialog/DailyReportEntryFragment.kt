/*
 * Builds the new-entry screen for a daily report group on top of DailyReportsUpdateFragment. It
 * looks for the group first in ScheduleDelaysFragment.pendingState, then in the shared column
 * filters, and otherwise asks the view model to load the template or calls fetchDailyReport,
 * depending on the report status. Results arrive through handleEvent, which stores the group on
 * the view model and refreshes the adapter. saveDelay passes each value to
 * TextAndSchemaHelper.concat together with a separator marker and the row code. applyCachedValues
 * splits cached values on that same marker to build one new "ADD" row. The addingNew flag connects
 * a summary response whose group id is "-1" to the template result that follows it.
 */
package app.dailyreports.dialog

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.emoji2.text.TextAndSchemaHelper
import app.common.AccessibilityHelper
import app.dailyreports.EventResult
import app.dailyreports.state.ScheduleDelaySummaryResponse
import app.dailyreports.state.ScheduleDelayTemplateFetchSuccess
import app.dailyreports.util.ReportCache
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.CommonUtils
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto

class DailyReportEntryFragment : DailyReportsUpdateFragment() {
    /**
     * Set by handleEvent when the summary group id is "-1", so that the next template result is
     * stored even when the status is not "not_started" or "open". It is cleared once the group is
     * stored.
     */
    var addingNew = false

    /**
     * Original and current data are each passed to concat with the separator marker and the row
     * code. applyCachedValues later splits on that marker, reading part 0 as the cell value and
     * part 1 as the column code.
     */
    override fun saveDelay(changeTracker: ScheduleDelayAdapter.ScheduleDelayTagData) {
        scheduleDelaysSummaryFragmentViewModel.saveGroup(
            changeTracker.rowId,
            TextAndSchemaHelper.concat(
                changeTracker.originalData,
                "sd_changes_tracker_separator",
                changeTracker.rowCode
            ),
            TextAndSchemaHelper.concat(
                changeTracker.currentData,
                "sd_changes_tracker_separator",
                changeTracker.rowCode
            ),
            ""
        )
    }

    override fun loadDailyReportGroup() {
        dailyReportsModuleUpdateLayoutBinding.progressBar.visibility = View.VISIBLE
        val persistedState = ScheduleDelaysFragment.pendingState
        // Pending state wins only when its value is a DRGroupDto; any other value yields null and
        // the lookup falls through to the saved group.
        var group = if (persistedState?.value is DRGroupDto) {
            persistedState.value as DRGroupDto?
        } else {
            null
        }
        if (group == null) {
            group = findSavedGroup()
            if (group != null) {
                scheduleDelaysSummaryFragmentViewModel.setGroup(group)
                updateAdapterData(uiHelper.getGroupReports(group))
                hideProgress()
            } else {
                // If no group is found anywhere, "not_started" and "open" load the template and
                // "in_progress" fetches the report. Any other status, including the empty default,
                // starts no load here.
                if (dailyReportStatus == "not_started" || dailyReportStatus == "open") {
                    scheduleDelaysSummaryFragmentViewModel.getScheduleDelaysGroupDataFromTheTemplate()
                } else if (dailyReportStatus == "in_progress") {
                    fetchDailyReport()
                }
            }
        } else {
            scheduleDelaysSummaryFragmentViewModel.setGroup(group)
            updateAdapterData(uiHelper.getGroupReports(group))
            hideProgress()
        }
    }

    // Status of the daily report passed in the fragment arguments, empty when missing
    private val dailyReportStatus: String
        get() {
            // Returns an empty string when there are no arguments, the key is missing or its value
            // is null.
            val arguments = arguments
            var reportStatus = ""
            if (arguments != null && arguments.containsKey("daily_report_status")) {
                reportStatus = arguments.getString("daily_report_status") ?: ""
            }
            return reportStatus
        }

    override fun hideDoneMenuItem() {
        // Disables the done action; it stays in the menu.
        getToolbar()?.menu?.findItem(R.id.action_done)?.isEnabled = false
    }

    override fun createAdapter() {
        adapter = DailyReportItemAdapter(
            context, ArrayList(), childFragmentManager, this
        )
    }

    override fun setToolbarTitle(toolbar: Toolbar?, title: String) {
        // Ignores the passed title and always shows the new-entry title.
        toolbar?.title = getString(R.string.new_entry_title)
    }

    /**
     * Left empty, because setupToolbar installs the cancel navigation instead.
     */
    override fun setBackNavigation() {}

    override fun setupToolbar() {
        super.setupToolbar()
        // The delete action is hidden because the entry is new.
        getToolbar()?.menu?.findItem(R.id.action_delete)?.isVisible = false
        setupCancelNavigation()
    }

    override fun setupCancelNavigation() {
        getToolbar()?.navigationIcon = context?.getDrawable(R.drawable.ic_cross_icon_redwood)
        AccessibilityHelper.setToolbarDescription(
            context,
            getToolbar(), getString(
                R.string.close_content_description
            )
        )
        // Tapping the cross calls reloadData.
        getToolbar()?.setNavigationOnClickListener { v: View? -> reloadData() }
    }

    override fun applyCachedValues(
        dto: DailyReportTableDto?,
        data: HashMap<String, ReportCache.CacheEntry>
    ) {
        // Existing rows are copied first, so the new row is appended after them.
        val internalRows = ArrayList<DailyReportsRowsDto>()
        if (!dto?.rows.isNullOrEmpty()) {
            internalRows.addAll(dto!!.rows!!)
        }
        val newRow = DailyReportsRowsDto()
        newRow.eventType = "ADD"
        newRow.id = CommonUtils.getRandomUUIDInLowerCase()
        // The new row's index equals the existing row count: with 3 rows it is "3". A null dto or
        // null rows falls back to DEFAULT_VALUE, giving "0".
        newRow.rowIndex = (dto?.rows?.size ?: DEFAULT_VALUE).toString()
        newRow.tableId = dto?.id
        newRow.rowSyncStatus = 1
        newRow.rows = ArrayList()

        val header = dto?.header
        val columns = header?.columns
        // Holds the columns that still lack a cell; each cached code removes its entry below.
        val columnsMap = uiHelper.mapColumns(columns)

        for ((key, value) in data) {
            var code: String? = ""
            val entry = value?.value.toString()
            // Example: "5 days", then the marker, then "DELAY" gives the value "5 days" and the
            // code "DELAY". Without the marker, the code stays "".
            val split = if (entry.isNotEmpty()) {
                entry.split("sd_changes_tracker_separator")
            } else emptyList()
            var columnData = ""
            if (split.isNotEmpty()) {
                columnData = split[0]
                if (split.size > 1) {
                    code = split[1]
                }
            }
            // Add values to rows and remove codes
            val row = DailyReportsRowDto()
            // The cell id is taken from the cache key.
            row.id = key
            row.value = columnData
            row.cellIndex =
                findColumnIndex(code, dto?.header?.columns)
            row.rowId = newRow.id
            // column code
            row.code = code
            newRow.rows!!.add(row)

            if (columnsMap.containsKey(row.code.toString())) {
                columnsMap.remove(row.code.toString())
            }
        }

        // Every header column not covered by the cache gets an empty cell with a fresh id, so the
        // new row has a cell for each column.
        if (columnsMap.isNotEmpty() && newRow.rows != null) {
            for ((code, _) in columnsMap) {
                val row = DailyReportsRowDto()
                row.id = CommonUtils.getRandomUUIDInLowerCase()
                row.value = ""
                row.cellIndex =
                    findColumnIndex(code, dto?.header?.columns)
                row.rowId = newRow.id
                // column code
                row.code = code
                newRow.rows!!.add(row)
            }
        }

        internalRows.add(newRow)
        // When dto is null, nothing is written back.
        dto?.rows = internalRows
    }

    // Search for saved group in columnFilters
    fun findSavedGroup(): DRGroupDto? {
        val columnFilters = sharedDailyReportsViewModel.getColumnFilters()
        val id = getGroupId()
        // Filters are keyed by getGroupId; only a DRGroupDto value counts as a saved group.
        if (columnFilters.containsKey(id)) {
            val cachedData = columnFilters[id]
            if (cachedData != null) {
                if (cachedData.value is DRGroupDto) {
                    return cachedData.value as DRGroupDto?
                }
            }
        }
        return null
    }

    fun handleGroupEvent(event: EventResult?) {
        hideProgress()
        // Only template results are handled. The template group is stored only when the status or
        // addingNew allows it and no saved group exists. The adapter is refreshed with the
        // template group in every case.
        if (event is ScheduleDelayTemplateFetchSuccess) {
            val group = (event as ScheduleDelayTemplateFetchSuccess).group
            if (dailyReportStatus == "not_started" || dailyReportStatus == "open" || addingNew) {
                if (findSavedGroup() == null) {
                    scheduleDelaysSummaryFragmentViewModel.setGroup(group)
                    addingNew = false
                }
            }
            updateAdapterData(uiHelper.getGroupReports(group))
        }
    }

    override fun handleEvent(eventResult: EventResult) {
        hideProgress()
        if (eventResult is ScheduleDelaySummaryResponse) {
            // An id of "-1" means there is no group yet: addingNew is set and the template is
            // requested, and its result later passes through handleGroupEvent.
            if (eventResult.group.id != "-1") {
                scheduleDelaysSummaryFragmentViewModel.setGroup(eventResult.group)
                updateAdapterData(uiHelper.getGroupReports(eventResult.group))
            } else {
                addingNew = true
                dailyReportsModuleUpdateLayoutBinding.progressBar.visibility = View.VISIBLE
                scheduleDelaysSummaryFragmentViewModel.getScheduleDelaysGroupDataFromTheTemplate()
            }
        } else {
            // The template fetch result is dispatched to handleEvent too; it is handled here.
            handleGroupEvent(eventResult)
        }
    }

    companion object {
        /**
         * Row index used when the table or its rows are null.
         */
        const val DEFAULT_VALUE = 0
    }
}
