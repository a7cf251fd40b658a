/*
 * Keeps the editing session for a material row of a daily report in a shared
 * DailyReportsSessionState and turns it into the objects the screen and sync code use. Field edits
 * go through setField into state.values. saveDraft then copies those values into state.reportCache
 * under the report id read from state.arguments, and hasUnsavedChanges and isSubmittable compare
 * that cached value with the entry's saved one. createRowsUpdate, buildColumnItems,
 * buildToolbarState and buildHeaderState read state.values and the report to build update, column,
 * toolbar and filter objects, and postResult hands a finished screen model to observers of
 * resultEvent.
 */
package dailyreports.torbebex

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.base.OneShot
import app.dailyreports.EventResult
import app.di24.ComponentBuilder
import app.repository.DailyReportMapper
import app.repository.DailyReportRepository
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.dailyReports.model.DRGroup
import com.oracle.aconex.data.utils.CommonUtils
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import dailyreports.viewmodel.DailyReportFilter
import dailyreports.viewmodel.DailyReportsColumnValue
import dailyreports.viewmodel.DailyReportsDisplayOptions
import dailyreports.viewmodel.DailyReportsScreenModel
import dailyreports.viewmodel.DailyReportsSessionState
import java.util.ArrayList

class DailyReportViewModel(
    application: Application,
    @JvmField val sessionRepository: DailyReportRepository,
    @JvmField val dailyReportRepository: DailyReportMapper
) : BaseAndroidViewModel(application) {
    /**
     * Shared by every method and companion helper: state.values is the working field map, keyed by
     * field or column code, and state.arguments supplies the report id and row index.
     */
    @JvmField val state: DailyReportsSessionState = DailyReportsSessionState()
    /**
     * Each result is wrapped in OneShot before it is posted, and postResult is the only writer in
     * this class.
     */
    @JvmField val resultEvent: MutableLiveData<OneShot<DailyReportsScreenModel>> = MutableLiveData()

    init {
        // The built component is not kept.
        val builder = ComponentBuilder()
        // The cast throws ClassCastException if the application passed in is not an
        // AconexApplication.
        builder.appModule = (application as AconexApplication).applicationComponent
        builder.build()
    }

    @JvmField val loadingState: MutableLiveData<EventResult> = MutableLiveData()

    /**
     * Falls back to the empty string when the bundle is null, lacks the key or holds null under
     * it, so callers get a non-null id, and saveDraft uses that empty string as a cache key like
     * any other.
     */
    fun getReportId(bundle: Bundle?): String {
        return if (bundle != null && bundle.containsKey("daily_reports_id")) bundle.getString(
            "daily_reports_id"
        ) ?: "" else ""
    }

    /**
     * Read from state.arguments on each access and kept as text; it is "1" when there are no
     * arguments, no row_index key or a null value under that key.
     */
    val rowIndex: String
        get() {
            val arguments = state.arguments
            return if (arguments != null && arguments.containsKey("row_index")) arguments.getString(
                "row_index"
            ) ?: "1" else "1"
        }

    /**
     * Writes one field into state.values, and does nothing when state.values is null. The six
     * material keys store the value as given, null included, MATERIAL_TIME is normalised first,
     * and any other key is stored only when the value is non-null.
     */
    fun setField(fieldKey: String, value: String?) {
        when (fieldKey) {
            "MATERIAL_DAMAGE", "MATERIAL_QUANTITY", "MATERIAL_VENDOR", "MATERIAL_COMMENTS", "MATERIAL_UNITS", "MATERIAL_TYPE" -> {
                val values = state.values
                values?.put(fieldKey, value)
            }

            "MATERIAL_TIME" -> {
                val values = state.values
                // A null time clears the field; in the branch below value is therefore non-null.
                if (values != null && value == null) {
                    values.put("MATERIAL_TIME", null)
                } else if (values != null) {
                    var timePart: String
                    var hour: String
                    var minutes: String
                    // Form like "T9:5:00": split on colons into an hour with the T prefix, a
                    // minute and a seconds part, and pad hour and minute to two digits, so
                    // "T9:5:00" becomes "T09:05:00". Fewer than three parts throws
                    // IndexOutOfBoundsException, and a non-numeric hour or minute throws
                    // NumberFormatException.
                    if (value != null && value.contains("T")) {
                        val strArray = value.split(":")
                        val hours = strArray[0].removePrefix("T").toInt()
                        val minute = strArray[1].toInt()
                        timePart = strArray[2].toString()
                        hour = if (hours < 10) "0$hours"
                        else hours.toString()
                        minutes = if (minute < 10) "0$minute"
                        else minute.toString()
                    } else {
                        // Form like "9:30 am". The suffix is dropped, twelve is added to a pm hour
                        // below 12, the hour is padded and the seconds part is left empty.
                        // Example: "9:30 am" becomes "T09:30:".
                        // Non-numeric hour or minute text throws NumberFormatException.
                        val strArray = value?.split(":")
                        val hour1 = strArray?.get(0)
                        val minute = strArray?.get(1)
                        timePart = if (strArray != null && minute != null && minute.lowercase()
                                .contains("am")
                        ) {
                            strArray[1].lowercase().removeSuffix(" am").toString()
                        } else strArray?.get(1)?.lowercase()?.removeSuffix(" pm").toString()
                        // A pm hour of 12 or more is kept as is, so "12:15 pm" stays at hour 12,
                        // and an am hour is never changed, so "12:15 am" also gives "T12:15:".
                        // Example: "9:30 pm" gives i = 21 and the result "T21:30:".
                        val pm = minute != null && minute.lowercase().contains("pm") &&
                            hour1 != null && hour1.toInt() < 12
                        val i = if (hour1 != null) hour1.toInt() + (if (pm) 12 else 0) else 0
                        hour = if (pm) i.toString() else hour1.toString()
                        minutes = timePart
                        // Padding tests i, the 24-hour value, not the hour text.
                        hour = if (i < 10) "0$hour" else hour
                        minutes = if (timePart.toInt() < 10) "0$minutes" else minutes
                        timePart = ""
                    }
                    values.put("MATERIAL_TIME", "T$hour:$minutes:$timePart")
                }
            }

            else -> if (value != null) {
                val values = state.values
                values?.put(fieldKey, value)
            }
        }
    }

    /**
     * True only when the cache has an entry for the current report id whose value differs from its
     * saved copy by equals. An empty or null cache gives false, and a missing entry compares null
     * with null, which also gives false.
     */
    fun hasUnsavedChanges(): Boolean {
        val entries = state.reportCache.entries
        return if (entries != null && entries.isNotEmpty()) {
            val arrayList = entries[getReportId(state.arguments)]
            val hashMap = arrayList?.value
            val arrayList2 = entries[getReportId(state.arguments)]
            hashMap != arrayList2?.saved
        } else false
    }

    /**
     * Sends one group through the mapper and back: it is wrapped in a one-element list for
     * toRealmResults, the first result is cast to DRGroup and then converted back to a DRGroupDto.
     * Returns null when that first result is null.
     */
    fun getGroupDto(fetchedGroup: DRGroupDto?): DRGroupDto? {
        val listOf = listOf(fetchedGroup)
        val group = dailyReportRepository.toRealmResults(
            null, listOf
        )[0] as DRGroup?
        return if (group != null) dailyReportRepository.toDrGroupDtoFromGroup(
            group
        ) else null
    }

    /**
     * Returns the first group of the current report with code MATERIAL. A group that has an entry
     * in state.cacheEntries is judged only by its saved form: that form must be a DRGroupDto whose
     * first table has a non-null row list and whose code equals MATERIAL ignoring case, or the
     * group is skipped. A group without a cache entry is matched by exact code. Returns null when
     * there is no report, no groups or no match.
     */
    fun findMaterialGroup(): DRGroupDto? {
        val report: DailyReportDto? = state.report
        if (report != null) {
            val groups = report.groups
            if (groups != null) {
                for (group in groups) {
                    val sectionStates = state.cacheEntries
                    // A null element in the group list throws NullPointerException here.
                    if (sectionStates != null && sectionStates.containsKey(group!!.id)) {
                        val fetchedGroup = sectionStates[group.id]?.saved
                        if (fetchedGroup is DRGroupDto) {
                            val tableDtos = fetchedGroup.tableDtos
                            val rows = tableDtos?.get(0)?.rows
                            if (rows != null && fetchedGroup.groupCode.equals("MATERIAL", false)) {
                                return fetchedGroup
                            }
                        }
                        // Skipping here stops the report's own copy of a cached group from being
                        // checked by code.
                        continue
                    }
                    if (group.groupCode == "MATERIAL") {
                        return group
                    }
                }
            }
        }
        return null
    }

    /**
     * Builds one column value per entry of state.columns, in that order, and takes each value from
     * state.values by the column code. Every item gets the same displayValue: the title alone, or
     * the title, a space and itemText when selectedJob is true and itemText is non-empty. Example:
     * title "Pour" with itemText "A1" gives "Pour A1".
     */
    fun buildColumnItems(
        itemText: String?,
        title: String,
        selectedJob: Boolean
    ): ArrayList<DailyReportsColumnValue> {
        val list: ArrayList<DailyReportsColumnValue> = ArrayList()
        for (c in state.columns) {
            val cv = DailyReportsColumnValue()
            cv.column = c
            val values = state.values
            cv.value = values?.get(c.code)
            cv.displayValue =
                if (selectedJob && itemText != null && itemText.isNotEmpty()) "$title $itemText"
                else title
            list.add(cv)
        }
        return list
    }

    /**
     * Returns the position of the row with the given id in the group's first table. Ids are
     * compared with ==, so a null id matches a row whose id is null. Returns 0 when the group has
     * no tables, the first table has no rows or no row matches, and a null row in the list throws.
     */
    fun getRowIndex(group: DRGroupDto, id: String?): Int? {
        val tableDtos = group.tableDtos
        if (tableDtos != null && tableDtos.isNotEmpty()) {
            val firstRows = group.tableDtos?.get(0)?.rows
            if (firstRows != null && firstRows.isNotEmpty()) {
                val rows = group.tableDtos?.get(0)?.rows
                if (rows != null) {
                    for (row in rows) {
                        if (row!!.id == id) {
                            return group.tableDtos?.get(0)?.rows?.indexOf(row)
                        }
                    }
                }
            }
        }
        return 0
    }

    /**
     * Builds a new update object for the selected row. An ADD event type stays ADD, and any other
     * type, null included, becomes MODIFY. rowSyncStatus is set to 1, and each cell is copied with
     * its value taken from state.values by cell code, or the empty string when that code has no
     * value or state.values is null.
     */
    fun createRowsUpdate(selectedRow: DailyReportsRowsDto): DailyReportsRowsDto {
        val drRowsDto = DailyReportsRowsDto()
        drRowsDto.eventType = if (selectedRow.eventType == "ADD") "ADD" else "MODIFY"
        drRowsDto.id = selectedRow.id
        drRowsDto.tableId = selectedRow.tableId
        drRowsDto.rowIndex = selectedRow.rowIndex
        drRowsDto.rows = ArrayList()
        drRowsDto.rowSyncStatus = 1
        val rows = selectedRow.rows
        if (rows != null) {
            for (row in rows) {
                val rowsList = drRowsDto.rows
                if (rowsList != null) {
                    val id = row.id
                    val rowId = row.rowId
                    val code = row.code
                    val cellIndex = row.cellIndex
                    val rowDto = DailyReportsRowDto()
                    // A cell with a null or blank id gets a new lowercase random UUID as its id.
                    val string = if (id == null || id.isBlank()) CommonUtils.getRandomUUIDInLowerCase() else id
                    rowDto.id = string
                    rowDto.rowId = rowId
                    rowDto.code = code
                    rowDto.cellIndex = cellIndex
                    val values = state.values
                    rowDto.value = values?.get(code) ?: ""
                    rowsList.add(rowDto)
                }
            }
        }
        return drRowsDto
    }

    /**
     * Packs the flags, label and width together with the fixed update toolbar menu, and passes the
     * current MATERIAL_TIME value, which may be null, as the ninth argument; two more flags are
     * fixed to false and the last argument to 0.
     */
    fun buildToolbarState(
        label: Int,
        width: Int,
        sortIcon: Boolean,
        frozenColumns: Boolean,
        groupedColumns: Boolean
    ): DailyReportsDisplayOptions {
        val values = state.values
        val fetchedGroup =
            values?.get("MATERIAL_TIME")
        return DailyReportsDisplayOptions(
            sortIcon,
            frozenColumns,
            label,
            width,
            R.menu.daily_reports_module_update_toolbar,
            groupedColumns,
            false,
            false,
            fetchedGroup,
            0
        )
    }

    /**
     * postValue may be called from any thread, and the value reaches observers on the main thread;
     * if several results are posted before then, observers see only the last one.
     */
    fun postResult(result: OneShot<DailyReportsScreenModel>) {
        resultEvent.postValue(result)
    }

    companion object {
        @JvmStatic
        fun saveDraft(viewModel: DailyReportViewModel) {
            val state = viewModel.state
            state.reportCache.put(
                viewModel.getReportId(state.arguments), null, state.values, viewModel.getReportId(state.arguments)
            )
            val rows = state.reportCache.entries
            if (rows != null && rows.isNotEmpty()) {
                val arrayList = rows[viewModel.getReportId(state.arguments)]
                if (arrayList != null) {
                    arrayList.value = state.values?.clone()
                }
            }
        }

        // Bits of [defaults] choose the default value for the matching argument.
        @JvmStatic
        fun buildHeaderState(
            viewModel: DailyReportViewModel,
            searchMode: Boolean,
            jobNumber: ArrayList<DailyReportsColumnValue>?,
            statusVisible: Boolean,
            selectedDate: Boolean,
            defaults: Int
        ): DailyReportFilter {
            var organizationName: String? = null
            // Example: defaults 12 sets bits 4 and 8, which gives an empty extras list and
            // showStatus true, while dateSelected keeps the passed selectedDate. With defaults 0,
            // extras is null and both flags come from the arguments.
            val extras: ArrayList<String?>? = if (defaults and 4 != 0) ArrayList() else null
            val showStatus = if (defaults and 8 != 0) true else statusVisible
            val dateSelected = if (defaults and 16 != 0) false else selectedDate
            // organizationName stays null when the repository returns nothing or its first element
            // is a null user, and the cast throws if first holds something other than a User.
            val fetchedGroup =
                viewModel.sessionRepository.observeUserProject()
            if (fetchedGroup != null) {
                val user: User? = fetchedGroup.first as User?
                if (user != null) {
                    organizationName = user.organizationName
                }
            }
            return DailyReportFilter(
                jobNumber,
                organizationName,
                showStatus,
                extras,
                viewModel.state.report,
                dateSelected,
                0
            )
        }

        /**
         * A report is submittable when every value whose key is in state.selectedIds is non-null
         * and non-empty, and hasUnsavedChanges reports a change. Selected keys with no entry in
         * state.values are not checked, and a null state.values leaves only the change test.
         * Example: selectedIds holding MATERIAL_TYPE whose value is "" gives false.
         */
        @JvmStatic
        fun isSubmittable(viewModel: DailyReportViewModel): Boolean {
            val state = viewModel.state
            val values = state.values
            var complete = true
            if (values != null) {
                val iterator = values.entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    if (state.selectedIds.contains(entry.key)) {
                        val value = entry.value
                        if (value == null || value.isEmpty()) {
                            complete = false
                        }
                    }
                }
            }
            return if (complete && viewModel.hasUnsavedChanges()) complete else false
        }
    }
}
