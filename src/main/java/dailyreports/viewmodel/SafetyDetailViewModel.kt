/*
 * Holds one safety section's state and turns its group into a table screen state.
 * loadDailyReportGroup either rebuilds from a given group or runs LoadGroupCoroutine on the IO
 * dispatcher, which fills group, originalGroup and savedGroup and then calls buildUiState.
 * buildUiState reads the group's first table and compares edited and original groups through the
 * repository. It also counts distinct organizations and posts a ResultState in a OneShot.
 * pageIndex carries the attachment count, loading the changed flag and pageCount the organization
 * count.
 */
package dailyreports.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.OneShot
import app.callbacks.DailyReportUtils2
import app.dailyreports.AttributeState
import app.dailyreports6.DailyReportMapper
import app.dailyreports.state2.DailyReportState
import app.dailyreports.state2.ReportTableState
import app.dailyreports.state2.ToggleFlag
import app.repository.DailyReportRepository
import com.oracle.aconex.data.dailyReports.model.DRGroup
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

public class SafetyDetailViewModel(val repository: DailyReportRepository) : ViewModel() {

    /**
     * Also written by LoadGroupCoroutine from the IO dispatcher.
     */
    val state: SafetySectionState = SafetySectionState()
    val resultLiveData: MutableLiveData<OneShot<DailyReportState>> = MutableLiveData()
    private val mapper: DailyReportMapper = DailyReportMapper()
    val rowHelper: RowCopyHelper = RowCopyHelper(mapper)

    // Deep copy made by converting to the stored model and back
    fun copyGroup(dto: DRGroupDto): DRGroupDto {
        // Only the first converted entry is read; if it is not a DRGroup, the cast throws.
        val groups = mapper.toRealmResults(null, listOf(dto))
        return mapper.toDrGroupDtoFromGroup(groups[0] as DRGroup)
    }

    companion object {
        @JvmStatic
        fun getStringOrEmpty(bundle: Bundle?, key: String): String {
            // Empty when the bundle is null, the key is absent or the stored value is null.
            return if (bundle != null && bundle.containsKey(key)) bundle.getString(key) ?: "" else ""
        }
    }

    public fun loadDailyReportGroup(projectId: String, dailyReportId: String, sectionId: String, group: DRGroupDto?) {
        val s = state

        // A loaded group is replaced by the argument even when that is null, and buildUiState then
        // posts nothing; the argument is read only here.
        if (s.group != null) {
            s.group = group
            buildUiState(s.group)
        }
        else {
            // The loader blocks on repository calls, so it runs on the IO dispatcher and posts its
            // result from there.
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    LoadGroupCoroutine(this@SafetyDetailViewModel, projectId, dailyReportId, sectionId).run()
                }
            }
        }
    }

    /**
     * Callers keep the returned object, not the argument, as the state's copy.
     */
    public fun refreshGroup(dto: DRGroupDto): DRGroupDto {
        return repository.saveDrGroup(dto)
    }

    /**
     * A null roleBasedEdit counts as read-only.
     */
    fun isReadOnly(): Boolean {
        return state.dailyReportStatus == "submitted" ||
                state.dailyReportStatus == "not_required" ||
                state.roleBasedEdit != true
    }

    /**
     * Rows marked DELETE are counted too, so one live and one deleted row give 2.
     */
    fun countFirstTableRows(): Int {
        if (state.group != null) {
            val tableDtos: List<DailyReportTableDto>? = state.group?.tableDtos

            if (tableDtos != null && tableDtos.isNotEmpty()) {
                val tableDto: DailyReportTableDto = tableDtos.first()
                val tableRows = tableDto.rows

                if (tableRows != null && tableRows.isNotEmpty()) {
                    return tableRows.size
                }
            }
        }

        return 0
    }

    fun buildUiState (groupDto: DRGroupDto?) {
        // Only the first table is used; without a group or table nothing is posted.
        val tableDto: DailyReportTableDto? = groupDto?.tableDtos?.firstOrNull()

        if (tableDto != null) {
            val state2: DailyReportState.ResultState = DailyReportState.ResultState()
            val tableState: ReportTableState = ReportTableState()
            val rows: ArrayList<DailyReportsRowsDto> = ArrayList()

            tableDto.rows?.forEach {
                // Rows whose event type is DELETE in any case, such as "delete", are dropped; rows
                // with no event type stay.
                if (it.eventType?.uppercase(Locale.getDefault()) != "DELETE") {
                    rows.add(it)
                }
            }

            // pageIndex reads state.group, not groupDto; an empty attachment list gives 0 without
            // falling back to the original group.
            tableState.table = tableDto
            // Attachment count of the edited group, falling back to the original group
            tableState.pageIndex = state.group?.itemDtos
                ?.firstOrNull { item -> item.itemCode == "SAFETY_INCIDENTS_ATTACHMENTS" }
                ?.attachments?.size
                ?: state.originalGroup?.itemDtos
                    ?.firstOrNull { item -> item.itemCode == "SAFETY_INCIDENTS_ATTACHMENTS" }
                    ?.attachments?.size
                ?: 0

            val currentGroup = state.group
            val currentOriginalGroup = state.originalGroup

            // True when the group differs from the original or has more deleted rows than it
            tableState.loading = when {
                currentGroup == null -> false

                // Without an original, any row in the first table, deleted or not, counts as a
                // change.
                currentOriginalGroup == null -> countFirstTableRows() > 0

                else -> {
                    val newGroup: DRGroup = repository.queryByIds(listOf(currentGroup)).first() as DRGroup
                    val originalGroup: DRGroup = repository.queryByIds(listOf(currentOriginalGroup)).first() as DRGroup

                    // Equal groups still count as changed when the edited first table has more
                    // DELETE rows: 2 against 1 gives true, 1 against 1 false, and 0 deleted gives
                    // false at once.
                    if (DailyReportUtils2.areGroupsEqual(newGroup, originalGroup)) {
                        state.group
                            ?.tableDtos
                            ?.takeIf { it != null && it.isNotEmpty() }
                            ?.first()
                            ?.let {
                                if (it.rows?.isNotEmpty() == true) {
                                    val deletedRowsCount: Int = it.rows?.filter {
                                        it.eventType?.uppercase(Locale.getDefault()) == "DELETE"
                                    }?.size ?: 0

                                    if (deletedRowsCount != 0) {
                                        // A missing first table in the original, or one without
                                        // rows, makes any deleted row a change.
                                        state.originalGroup
                                            ?.tableDtos
                                            ?.takeIf { it != null && it.isNotEmpty() }
                                            ?.first()
                                            ?.let {
                                                if (it.rows?.isNotEmpty() == true) {
                                                    val deletedRowsCount2: Int = it.rows?.filter {
                                                        it.eventType?.uppercase(Locale.getDefault()) == "DELETE"
                                                    }?.size ?: 0

                                                    deletedRowsCount > deletedRowsCount2
                                                } else {
                                                    true
                                                }
                                            } ?: true
                                    } else {
                                        false
                                    }
                                }
                                else {
                                    false
                                }
                            } ?: false
                    }
                    else {
                        true
                    }
                }
            }

            // sortable and expanded are opposites: read-only tables are expanded and not sortable.
            tableState.sortable = !isReadOnly()

            val organizationNames: MutableList<String> = mutableListOf()

            rows.forEach {
                if (it.rows?.isNotEmpty() == true) {
                    // Only the first SAFETY_ORGANIZATION cell of each row is read.
                    val organizationRow: DailyReportsRowDto? = it.rows!!.firstOrNull { row -> row.code == "SAFETY_ORGANIZATION" }
                    var organizationName: String = organizationRow?.value ?: ""

                    if (organizationName.isNotEmpty() && organizationName.contains("#")) {
                        // Keeps the text after the first "#", so "12#Site A" becomes "Site A".
                        organizationName = organizationName.substring(organizationName.indexOf("#") + 1)
                    }

                    // Skipping empty names and repeats makes pageCount the number of distinct
                    // organizations among the rows that are not deleted.
                    if (organizationName.isNotEmpty() && organizationNames.contains(organizationName) == false) {
                        organizationNames.add(organizationName)
                    }
                }
            }

            tableState.pageCount = organizationNames.size
            tableState.expanded = isReadOnly()

            // With no rows left, the table is shown only when attachments exist; otherwise visible
            // and dirty keep their defaults and rows stays unset.
            if (rows.isEmpty()) {
                if (tableState.pageIndex != 0) {
                    tableState.visible = true
                    tableState.dirty = false
                }
            }
            else {
                tableState.dirty = true
                tableState.visible = true
                tableState.rows = rows
            }

            state2.table = tableState

            val reportToggle = AttributeState(4, 0)
            // The report toggle mirrors hasItemId and stays enabled even when read-only.
            reportToggle.value = state.hasItemId
            reportToggle.enabled = true
            state2.report = reportToggle

            val filterToggle = ToggleFlag(0)
            // Filtering needs hasItemId to be true, not null, and an editable report.
            filterToggle.setValue(state.hasItemId == true && !isReadOnly())
            state2.filter = filterToggle

            postUiState(state2)
        }
    }

    fun postUiState(state: DailyReportState) {
        // postValue can be called from the IO thread; observers get the value on the main thread,
        // and only the last of several quick posts arrives.
        resultLiveData.postValue(OneShot(state))
    }
}
