/*
 * Loads one daily report by id from the view model's repository and posts the outcome to the view
 * model's uiState. A non-null report goes out as a DailyReportSingleResponse, and any failure goes
 * through postError. The code runs on whatever dispatcher calls it, and DailyReportByIdCoroutine
 * is the wrapper that moves it onto IO.
 */
package dailyreports.viewmodel

import app.dailyreports.state.DailyReportSingleResponse
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto

class DailyReportByIdFetchCoroutine(
    private val viewModel: DailyReportsDetailViewModel,
    private val refresh: Boolean,
    private val reportId: String
) {
    suspend fun execute() {
        val outcome = runCatching {
            viewModel.repository.fetchDailyReportDto(reportId)
        }
        val result = CoroutineResult(outcome.exceptionOrNull(), outcome.getOrNull(), outcome.isSuccess)
        if (result.isSuccess) {
            val currentDR: DailyReportDto? = result.getOrNull()
            // A call that succeeds but returns null is reported as an error, so observers never
            // receive an empty report.
            if (currentDR != null) {
                viewModel.uiState.postValue(DailyReportSingleResponse().apply {
                    report = currentDR
                    // loaded only mirrors the refresh flag passed in, and the repository call
                    // above does not receive it.
                    loaded = refresh
                })
            } else DailyReportsDetailViewModel.postError(viewModel, Exception("Null DR"))
        } else {
            DailyReportsDetailViewModel.postError(viewModel, result.exception)
        }

    }
}
