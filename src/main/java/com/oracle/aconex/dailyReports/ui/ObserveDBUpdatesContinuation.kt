/*
 * Fetches the user's project id, then collects the repository's daily report flow for it and the
 * saved filter, handing each list to the view model.
 */
package com.oracle.aconex.dailyReports.ui

import androidx.lifecycle.viewModelScope
import com.oracle.aconex.data.dailyReports.model.DailyReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class ObserveDBUpdatesContinuation(private val viewModel: DailyReportListViewModel2) {

    /**
     * Suspends for as long as the flow keeps emitting.
     */
    suspend fun invokeSuspend() {
        // Any null link in this chain skips observation.
        val projectId = viewModel.dailyReportsRepository.observeUserProject()?.second?.projectId
        if (projectId != null){
            // Null date bounds become empty strings; the start date uses uiState's project id, not
            // the one fetched here.
            viewModel.dailyReportsRepository.observeDailyReports(
                projectId,
                viewModel.formatStartDate(viewModel.uiState.savedFilter, viewModel.uiState.project?.projectId).orEmpty(),
                viewModel.formatEndDate(viewModel.uiState.savedFilter).orEmpty(),
                viewModel.uiState.savedFilter,
                viewModel.viewModelScope
            ).collect(object : FlowCollector<List<DailyReport>> {
                override suspend fun emit(value: List<DailyReport>) {
                    // Each emitted list is applied to the view model off the main thread
                    withContext(Dispatchers.IO) { viewModel.applyDbUpdates(value) }
                }
            })
        }
    }
}
