package com.oracle.aconex.dailyReports.ui

import common.requestTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class ObserveDBUpdatesContinuation(private val viewModel: DailyReportListViewModel2) {

    suspend fun invokeSuspend() {
        // With no project id, nothing is observed and the function returns at once.
        val projectId = viewModel.dailyReportsRepository.observeUserProject()?.second?.projectId
        if (projectId != null){
            // Filters and dates are read once here, so later uiState changes don't reach this
            // flow. Null dates become empty strings.
            viewModel.dailyReportsRepository.observeDailyReports(
                projectId = projectId,
                fromDate = viewModel.formatStartDate(viewModel.uiState.savedFilter, viewModel.uiState.project?.projectId).orEmpty(),
                toDate = viewModel.formatEndDate(viewModel.uiState.savedFilter).orEmpty(),
                filters = viewModel.uiState.savedFilter,
                tag = requestTag(viewModel)
            ).collect(object : FlowCollector<List<DailyReportModel>> {
                // Each list is fully applied before the next emission is handled.
                override suspend fun emit(value: List<DailyReportModel>) {
                    // Each emitted list is applied to the view model off the main thread
                    withContext(Dispatchers.IO, ApplyDbUpdatesCoroutine(viewModel, value, null))
                }
            })
        }
    }
}
