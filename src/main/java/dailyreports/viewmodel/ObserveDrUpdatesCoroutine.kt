/*
 * Takes a batch of work infos, picks the last one whose output names this report, loads that
 * report's DTO and posts the pair to the detail view model's mediator live data. All of this runs
 * on the IO dispatcher.
 */
package dailyreports.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import androidx.work.WorkInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ObserveDrUpdatesCoroutine(private val viewModel: DailyReportsDetailViewModel, private val reportId: String, private val reports: List<WorkInfo>) {

    suspend fun run() {
        withContext(Dispatchers.IO) { ObserveDrUpdatesDedupe(viewModel, reportId, reports).run() }
    }

    class ObserveDrUpdatesDedupe(
        private val viewModel: DailyReportsDetailViewModel,
        private val reportId: String,
        private val reports: List<WorkInfo>,
    ) {

        suspend fun run() {
            // distinctBy keeps the first work info for each tag set and drops the others. A DTO is
            // fetched for every match, but only the last match survives.
            var latest: Pair<WorkInfo, DailyReportDto?>? = null
            // Only the last update that belongs to this report is published
            for (report in reports.distinctBy { it.tags }) {
                val id = report.outputData.getString("dailyReportId") ?: ""
                if (id == reportId) {
                    latest = Pair(report, viewModel.repository.getDailyReportDto(id))
                }
            }
            // Nothing is posted when no work info matched.
            latest?.let {
                (viewModel.dailyReportsMediatorLiveData as MutableLiveData<Pair<WorkInfo, DailyReportDto?>>).postValue(it)
            }
        }
    }
}
