/*
 * Searches a project's daily reports by text and filters through the view model's repository. It
 * converts the result with the view model's navigator and posts a DailyReportsResponse to uiState.
 * Success and failure use the same response type and differ by constructor argument, 0 or 1. The
 * payload holds either the converted list or the exception.
 */
package dailyreports.viewmodel

import app.dailyreports.state.DailyReportsResponse
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters
import com.oracle.aconex.data.utils.coroutine.CoroutineResult

class DailyReportsDataFetchCoroutine(
    private val viewModel: DailyReportsDetailViewModel,
    private val refresh: Boolean,
    private val projectId: String,
    private val searchText: String,
    private val filters: DailyReportsFilters,
    private val forceReload: Boolean
    ) {
    suspend fun execute() {
        val outcome = runCatching {
            val dailyReports = viewModel.repository.searchDailyReports(projectId, searchText, filters, forceReload)
            dailyReports
        }
        val result = CoroutineResult(outcome.exceptionOrNull(), outcome.getOrNull(), outcome.isSuccess)
        if (result.isSuccess) {
            result.getOrNull()?.let {
                // Nothing is posted when the search returns null or when toListDtos returns null.
                viewModel.navigator.toListDtos(it)?.let { it2 ->
                    viewModel.uiState.postValue(DailyReportsResponse(0).apply {
                        payload = it2
                    })
                }
            }
        } else {
            result.exception?.let {
                viewModel.uiState.postValue(DailyReportsResponse(1).apply {
                    payload = it
                })
            }
        }
    }
}
