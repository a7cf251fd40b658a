package reportupdates

import app.dailyreports.ui.DRUpdateLists
import app.dailyreports4.DailyReportMapper
import app.repository.DailyReportRepository
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters
import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto

/**
 * Reads the report back from the local store and sorts it against the list on screen: a report
 * already listed counts as updated, any other as created. A report missing from the store or
 * outside the filters gives no update.
 */
fun updateListsFor(
    listUpdates: ArrayList<DailyReportListDto>,
    repository: DailyReportRepository,
    dailyReportId: String,
    filters: DailyReportsFilters
): DRUpdateLists {
    val updates = DRUpdateLists()
    val dailyReport = repository.getDailyReportById(dailyReportId) ?: return updates
    if (!DailyReportMapper.passesFilters(dailyReport, filters)) {
        return updates
    }
    val dto = DailyReportMapper.toDto(dailyReport)
    if (listUpdates.any { it.id == dailyReportId }) {
        updates.updated.add(dto)
    } else {
        updates.created.add(dto)
    }
    return updates
}
