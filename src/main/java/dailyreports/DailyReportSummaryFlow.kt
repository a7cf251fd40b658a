package dailyreports

import app.dailyreport.DailyReportPage
import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.utils.queue.SyncStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An implementation of the [Flow] interface that summarizes the reports
 * emitted by the DailyReportsTask backing flow.
 *
 * For each upstream list it counts the reports in non-transient error and the
 * reports awaiting sync, maps every report with the task's mapper, and emits
 * the resulting [DailyReportPage].
 *
 * @property upstream The underlying flow that emits List<DailyReport>.
 * @property task The DailyReportsTask instance providing the mapper and the report update.
 */
class DailyReportSummaryFlow(
    val upstream: Flow<List<DailyReport>>,
    val task: DailyReportsTask
) : Flow<DailyReportPage> {
    override suspend fun collect(collector: FlowCollector<DailyReportPage>) {
        upstream.collect(DailyReportSummaryCollector(collector, task))
    }

    class DailyReportSummaryCollector(
        val downStream: FlowCollector<DailyReportPage>,
        val task: DailyReportsTask
    ) : FlowCollector<List<DailyReport>> {
        override suspend fun emit(value: List<DailyReport>) {
            val dailyReportSummary: DailyReportPage = DailyReportPage()
            // index receives the count of reports in non-transient error and size the count
            // awaiting sync; an empty list gives zero for both.
            dailyReportSummary.index = value.filter { it.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status }.size
            dailyReportSummary.size = value.filter { it.syncStatus == SyncStatus.AWAITING_SYNC.status }.size
            // Scan for a report in non-transient error; the result is not used
            value.any { it.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status }

            // The update is awaited before any mapping, so the page is built only after it
            // returns.
            task.updateReportsConcurrently(value)
            for (entity in value) dailyReportSummary.reports.add(task.mapper.toDailyReportDto(entity))
            // One page is emitted per upstream list, after every report has been mapped.
            downStream.emit(dailyReportSummary)
        }

    }
}
