/*
 * Loads the default template from the repository, passing the refresh flag through. On success it
 * posts a TemplateResponse to uiState. On failure it posts a FileDownloadResult built with 1 that
 * carries the exception.
 */
package dailyreports.viewmodel

import app.dailyreports.state.FileDownloadResult
import app.dailyreports.state.TemplateResponse
import com.oracle.aconex.data.utils.coroutine.CoroutineResult

public class DailyReportsTemplateFetchCoroutine(private val viewModel: DailyReportsDetailViewModel, private val refresh: Boolean)  {
    suspend fun execute() {
        val outcome = runCatching {
                        viewModel.repository.loadDefaultTemplate(refresh)
                    }
        val result =
                    CoroutineResult(outcome.exceptionOrNull(), outcome.getOrNull(), outcome.isSuccess)

                if (result.isSuccess) {
                  // A TemplateResponse is posted even for a null result, and in that case template
                  // is left unset.
                  viewModel.uiState.postValue(TemplateResponse().apply {
                      result.getOrNull()?.let { template = it }
                  })
                } else {
                    // Failures here use the file-download result type, so observers of uiState
                    // must handle FileDownloadResult for template loads too.
                    viewModel.uiState.postValue(FileDownloadResult(1).apply {
                        result.exception?.let { payload = it }
                    })
                }
            }
}
