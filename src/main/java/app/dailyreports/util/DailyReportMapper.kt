package app.dailyreports.util

import android.app.Application
import app.dailyreports.DailyReportItemAdder
import app.dailyreports.dialog.DailyReportSummaryAdapter
import app.dailyreports.dialog.ScheduleDelayAdapter
import app.dailyreports.state.DailyReportsViewDataHolder
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportDetailDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportDetailItemIdentifier
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportOwnerDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportResponseDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import dailyreports.viewmodel.DailyReportsDetailViewModel

/**
 * Turns daily report DTOs and templates into the rows the report screens show: detail rows,
 * list rows, schedule delay rows and their totals.
 */
class DailyReportMapper(
    val application: Application,
    val listHelper: DailyReportListHelper
) : app.dailyreports.DailyReportMapper, app.dailyreports.DailyReportNavigator {

    /**
     * A report not started yet is shown from its template: the template's groups become the
     * report's groups and the owner is the one picked for the new report.
     */
    override fun buildReportFromTemplate(
        template: DailyReportsTemplate?,
        viewModel: DailyReportsDetailViewModel,
        map: HashMap<*, *>?,
        owner: DailyReportOwnerDto?
    ): ArrayList<DailyReportDetailDto> {
        val converter = app.dailyreports6.DailyReportMapper()
        val report = DailyReportDto(
            dailyReportStatus = "not_started",
            templateId = template?.templateID,
            templateTitle = template?.templateTitle,
            description = template?.description,
            groups = template?.groups?.mapTo(ArrayList()) { converter.toDrGroupDtoFromGroup(it) } ?: ArrayList(),
            reportOwner = owner,
            hasMandatoryGroups = template?.hasMandatoryGroups
        )
        return buildRow(report, viewModel, map)
    }

    /**
     * A STATUS row first (its id the one the detail screen's click looks for), then one row per group. A group's value is the one saved for it in map
     * when there is one. Shown values are not cached: the report's cache under a group's id holds only that group's edits.
     */
    override fun buildRow(report: DailyReportDto, adder: DailyReportItemAdder, map: HashMap<*, *>?): ArrayList<DailyReportDetailDto> {
        val rows = ArrayList<DailyReportDetailDto>()
        val status = report.dailyReportStatus
        rows.add(
            DailyReportDetailDto(
                DailyReportDetailItemIdentifier.STATUS, rows.size, status,
                DailyReportsViewDataHolder(
                    viewId = "daily_reports_status",
                    originalValue = status,
                    updatedValue = status,
                    status = status,
                    shouldEnableSubmit = listHelper.isOpen(report),
                    tempStatusDisplayValue = status,
                    dailyReportSyncStatus = report.syncStatus
                ),
                status
            )
        )
        val groups = report.groups ?: emptyList()
        for (group in groups) {
            val saved = map?.get(group.id)
            // A section edited on its own screen is saved as its group; the row shows that group's value.
            val value: Any? = if (saved is DRGroupDto) groupValue(saved) else saved ?: groupValue(group)
            val type = if (group.tableDtos.isNullOrEmpty() && group.itemDtos.isNullOrEmpty()) {
                DailyReportDetailItemIdentifier.EMPTY_ITEM
            } else {
                DailyReportDetailItemIdentifier.GROUP_WITH_VALUE
            }
            val holder = DailyReportsViewDataHolder(
                viewId = group.id,
                originalValue = value,
                updatedValue = value,
                groupId = group.id,
                groupCode = group.groupCode,
                status = status,
                shouldEnableSubmit = listHelper.isOpen(report),
                isMandatory = group.isMandatory,
                header = group.description,
                tempStatusDisplayValue = status,
                dailyReportSyncStatus = report.syncStatus
            )
            rows.add(DailyReportDetailDto(type, rows.size, group.description, holder, status))
        }
        return rows
    }

    override fun extractReportList(response: DailyReportResponseDto): ArrayList<DailyReportListDto> =
        toListDtos(response.dailyReports)

    /** The detail view model's navigator (the mapper the DI graph hands it): the response's list entries. */
    override fun toListDtos(response: DailyReportResponseDto): ArrayList<DailyReportListDto>? = extractReportList(response)

    override fun extractReports(response: DailyReportResponseDto): ArrayList<DailyReportDto> =
        ArrayList(listHelper.sortByDate(response.dailyReports))

    /**
     * The cells of the group's row rowId, one per header column, each under its cell's id (the key its typed value
     * is kept and applied under); with no such row (a new row) every column comes with an empty value.
     */
    override fun filterGroup(group: DRGroupDto, rowId: String?): ArrayList<ScheduleDelayAdapter.ScheduleDelaySummaryItem> {
        val items = ArrayList<ScheduleDelayAdapter.ScheduleDelaySummaryItem>()
        for (table in group.tableDtos ?: emptyList()) {
            val row = table.rows?.firstOrNull { it.id == rowId }
            for (column in table.header?.columns ?: ArrayList()) {
                val cell = row?.rows?.firstOrNull { it.code == column.code }
                items.add(
                    ScheduleDelayAdapter.ScheduleDelaySummaryItem(
                        column.description ?: "",
                        cell?.value ?: "",
                        cell?.id ?: row?.id ?: rowId ?: "",
                        column.code ?: "",
                        column.type ?: "",
                        column.responseOptions ?: ArrayList(),
                        column.range,
                        column.mandatory
                    )
                )
            }
        }
        return items
    }

    /** One row per item of the group, showing its response. */
    override fun getGroupReports(group: DRGroupDto): ArrayList<ScheduleDelayAdapter.ScheduleDelaySummaryItem> {
        val items = ArrayList<ScheduleDelayAdapter.ScheduleDelaySummaryItem>()
        for (item in group.itemDtos ?: emptyList()) {
            items.add(
                ScheduleDelayAdapter.ScheduleDelaySummaryItem(
                    item.description ?: "",
                    item.responseValue ?: "",
                    item.id ?: "",
                    item.itemCode ?: "",
                    item.dataType ?: item.type ?: "",
                    item.responseOptions ?: ArrayList(),
                    item.range,
                    item.mandatory == true
                )
            )
        }
        return items
    }

    override fun isReportEditable(report: DailyReportDto): Boolean = listHelper.isOpen(report)

    /** Columns keyed by their code. */
    override fun mapColumns(columns: List<DailyReportsColumnDto>?): HashMap<String, DailyReportsColumnDto> {
        val result = HashMap<String, DailyReportsColumnDto>()
        columns?.forEach { column -> result[column.code.toString()] = column }
        return result
    }

    override fun toListDtos(reports: List<DailyReportDto>): ArrayList<DailyReportListDto> {
        val result = ArrayList<DailyReportListDto>()
        for (report in listHelper.sortByDate(reports)) {
            val date = listHelper.parseReportDate(report.dailyReportDate)
            result.add(
                DailyReportListDto(
                    date = date,
                    day = listHelper.weekdayOf(date),
                    dailyReportStatus = report.dailyReportStatus,
                    dailyReportTemplateId = report.templateId,
                    syncStatus = report.syncStatus,
                    reportOwner = report.reportOwner?.name.toString(),
                    id = report.id,
                    shouldEnableSubmit = listHelper.isOpen(report),
                    reportOwnerId = report.reportOwner?.id ?: "",
                    updatedAt = report.updatedAt
                )
            )
        }
        return result
    }

    /**
     * Schedule delay totals of a group: the hours of all rows added up, the number of rows, and
     * one summary row per delay type with its hours. Both totals are -1 when the group has no
     * rows.
     */
    override fun sumGroupTotals(group: DRGroupDto): Triple<Float, Int, List<DailyReportSummaryAdapter.ScheduleDelayListDisplayItem>> {
        val rows = ArrayList<DailyReportsRowsDto>()
        group.tableDtos?.forEach { table -> table.rows?.let { rows.addAll(it) } }
        if (rows.isEmpty()) return Triple(-1f, -1, ArrayList())
        var total = 0f
        val items = ArrayList<DailyReportSummaryAdapter.ScheduleDelayListDisplayItem>()
        for (row in rows) {
            var hours = 0f
            var delayType = ""
            for (cell in row.rows ?: ArrayList()) {
                val number = cell.value?.toFloatOrNull()
                if (number != null) {
                    hours += number
                } else if (delayType.isEmpty() && !cell.value.isNullOrEmpty()) {
                    delayType = cell.value ?: ""
                }
            }
            total += hours
            items.add(DailyReportSummaryAdapter.ScheduleDelayListDisplayItem(delayType, hours.toString(), row.id ?: ""))
        }
        return Triple(total, rows.size, items)
    }

    /** A group's own value: the first answered item's response, else its number of table rows. */
    private fun groupValue(group: DRGroupDto): Any? {
        group.itemDtos?.firstOrNull { !it.responseValue.isNullOrEmpty() }?.let { return it.responseValue }
        val rowCount = group.tableDtos?.sumOf { it.rows?.size ?: 0 } ?: 0
        return if (rowCount > 0) rowCount.toString() else null
    }
}
