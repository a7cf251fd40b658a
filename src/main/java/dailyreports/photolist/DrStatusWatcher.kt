/*
 * Mirrors one daily report's upload state into the view model. The watcher collects the
 * repository's flow for a report id, and the collector stores each emitted report and then posts a
 * loading event based on its sync status.
 */
package dailyreports.photolist

import com.oracle.aconex.data.dailyReports.repository.DRDto
import com.oracle.aconex.data.utils.queue.UploadSyncStatus
import kotlinx.coroutines.flow.FlowCollector

class DrStatusWatcher(private val viewModel: DRPhotoListViewModel, private val drId: String) {
    suspend fun run() {
        viewModel
            .dailyReportRepository
            .observeDailyReportDr(drId)
            .collect(DrStatusCollector(viewModel))
    }

    class DrStatusCollector(private val viewModel: DRPhotoListViewModel) : FlowCollector<DRDto> {
        override suspend fun emit(value: DRDto) {
            // This is assigned before the event is posted, so code reacting to the event already
            // sees this report.
            viewModel.dailyReport = value
            // A missing status counts as not in progress
            if (value.uploadSyncStatus ==
                UploadSyncStatus.IN_PROGRESS.status
            ) {
                viewModel.events.postValue(
                    DetailViewState.Loading(false)
                )
            } else
                viewModel.events.postValue(
                    DetailViewState.Loading(true)
                )
        }
    }
}
