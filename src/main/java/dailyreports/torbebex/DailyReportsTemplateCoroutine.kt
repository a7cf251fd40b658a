/*
 * Loads the default template, mock or real according to isMock, on the IO dispatcher and reports
 * the outcome through viewModel.loadingState. On success it sets a TemplateResponse holding the
 * template, and on failure it sets a FileDownloadResult with the exception as payload.
 */
package dailyreports.torbebex

import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import app.dailyreports.state.FileDownloadResult
import app.dailyreports.state.TemplateResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DailyReportsTemplateCoroutine(
    viewModel: DailyReportViewModel,
    isMock: Boolean
) {
    withContext(Dispatchers.IO) {
        // Exceptions are captured rather than thrown, so a failure still ends in a value on
        // loadingState.
        val outcome = runCatching {
            val response = viewModel.sessionRepository.loadDefaultTemplate(isMock)
            response
        }
        val result = CoroutineResult(outcome.exceptionOrNull(), outcome.getOrNull(), outcome.isSuccess)

        if (result.isSuccess) {
            viewModel.loadingState.value = TemplateResponse().apply {
                result.getOrNull()?.let {
                    template = it
                }
            }

        } else {
            viewModel.loadingState.value = FileDownloadResult(1).apply {
                result.exception?.let {
                    payload = it
                }
            }
        }
    }
}
