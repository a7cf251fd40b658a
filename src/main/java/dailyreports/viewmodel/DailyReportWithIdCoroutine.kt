/*
 * Loads one daily report by id on the IO dispatcher and hands the outcome to the view model's
 * result. A success posts a single-report response, and a failure posts a fail response carrying
 * the exception.
 */
package dailyreports.viewmodel

import app.dailyreports.state.DailyReportSingleResponse
import app.dailyreports.state.FileDownloadFailResponse
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DailyReportWithIdCoroutine(private val viewModel: DailyReportVisitorViewModel, private val reportId: String) {

    suspend fun run() {
        withContext(Dispatchers.IO) { DailyReportWithIdFetch(viewModel, reportId).run() }
    }

    class DailyReportWithIdFetch(
        private val viewModel: DailyReportVisitorViewModel,
        private val reportId: String,
    ) {

        suspend fun run() {
            // runCatching catches any Throwable the repository throws, cancellation included, and
            // CoroutineResult keeps the exception, the value and the success flag.
            val result = runCatching {
                viewModel.repository.getReport(
                    reportId
                )
            }.let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }
            if (result.isSuccess) {
                // A successful call that returns null posts nothing, so observers see no change.
                result.getOrNull()?.let {
                    viewModel.result.postValue(
                        DailyReportSingleResponse().also { response ->
                            response.report = it
                        }
                    )
                }
            } else {
                val exception = result.exception
                viewModel.result.postValue(FileDownloadFailResponse(1).apply {
                    if (exception != null) {
                        error = exception
                    }
                })
            }
        }
    }
}
