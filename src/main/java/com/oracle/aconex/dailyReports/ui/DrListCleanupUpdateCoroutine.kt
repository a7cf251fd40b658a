/*
 * Merges cleanup-worker results into the daily report list held by the view model. The current
 * reports, filters and repository are read from the view model, and the diff is computed on the IO
 * dispatcher. The created and updated lists are then posted as separate events.
 */
package com.oracle.aconex.dailyReports.ui

import app.dailyreports.ui.DRListUpdatesCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.work.WorkInfo

// Applies the changes reported by the cleanup worker to the daily report list.
class DrListCleanupUpdateCoroutine(private val viewModel: DailyReportListViewModel2, private val cleanupUpdates: List<WorkInfo>) {

    suspend operator fun invoke() {
        viewModel.dailyReportsRepository.also { drRepository ->
            viewModel.uiState.also { state ->
                val reports= state.reports
                val filters = state.filters
                // Only the computation moves to IO; execution comes back to the caller's context
                // before the LiveData writes, which set value and therefore need the main thread.
                val drUpdates = withContext(Dispatchers.IO) {
                    DRListUpdatesCoroutine(cleanupUpdates, reports, drRepository, filters).invoke()
                }
                if (drUpdates.created.isNotEmpty()) {
                    viewModel.viewStateLiveData.value = DailyReportEvent.Done(drUpdates.created)
                }
                // Both events can be posted in one call, Done first and then Saved; an empty list
                // posts nothing.
                with (drUpdates.updated) {
                    if (isNotEmpty()) {
                        viewModel.viewStateLiveData.value = DailyReportEvent.Saved(this)
                    }
                }
            }
        }
    }
}
