/*
 * Loads the work-force template on the IO dispatcher and posts either a template response or a
 * failure result to the view model's state LiveData. runCatching absorbs exceptions from
 * getTemplate, which are then wrapped in a CoroutineResult.
 */
package dailyreports.viewmodel

import app.dailyreports.state.FileDownloadResult
import app.dailyreports.state.TemplateResponse
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.withContext

class WorkForceTemplateJob(
    private val viewModel: DailyReportWorkForceViewModel
) {

    suspend fun run() {
        withContext(kotlinx.coroutines.Dispatchers.IO) {
            TemplateLoadJob(viewModel).run()
        }
    }

    private class TemplateLoadJob(
        private val viewModel: DailyReportWorkForceViewModel
    ) {

        fun run() {
            val loaded = runCatching { viewModel.repository.getTemplate() }
            val result = CoroutineResult(loaded.exceptionOrNull(), loaded.getOrNull(), loaded.isSuccess)
            if (result.isSuccess) {
                // A successful null template still posts a TemplateResponse, with its template
                // left unset.
                val value = result.getOrNull() as DailyReportsTemplate?
                val response = TemplateResponse()
                if (value != null) {
                    response.template = value
                }
                // postValue is required because this runs on an IO thread rather than the main
                // thread.
                viewModel.stateLiveData.postValue(response)
            } else {
                val exception = result.exception
                val failure = FileDownloadResult(1)
                // A failure without an exception posts the result with no payload set.
                if (exception != null) {
                    failure.payload = exception
                }
                viewModel.stateLiveData.postValue(failure)
            }
        }
    }
}
