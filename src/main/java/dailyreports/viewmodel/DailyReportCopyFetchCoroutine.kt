/*
 * Fetches a report by id for copying and posts it to uiState wrapped in a DailyReportCopyResponse.
 * Repository failures are passed to postError.
 */
package dailyreports.viewmodel

import app.dailyreports.state.DailyReportCopyResponse
import com.oracle.aconex.data.utils.coroutine.CoroutineResult

class DailyReportCopyFetchCoroutine(private val viewModel: DailyReportsDetailViewModel, private val reportId: String) {
    suspend fun execute() {
        val outcome = runCatching {
             viewModel.repository.fetchDailyReportDto(reportId)
        }
        val result = CoroutineResult(outcome.exceptionOrNull(), outcome.getOrNull(), outcome.isSuccess)
        if (result.isSuccess) {
            // A successful but null result posts nothing, so observers receive neither a response
            // nor an error.
            result.getOrNull()?.let {
                viewModel.uiState.postValue(DailyReportCopyResponse().apply {
                    report = it
                })
            }
        } else {
            DailyReportsDetailViewModel.postError(viewModel, result.exception)
        }
    }
}
