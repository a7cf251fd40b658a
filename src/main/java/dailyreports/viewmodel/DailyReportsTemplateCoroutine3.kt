/*
 * Loads the default template on the IO dispatcher, passing false to the repository. It posts
 * either a template response or a failure result to the view model.
 */
package dailyreports.viewmodel

import app.dailyreports.state.FileDownloadResult
import app.dailyreports.state.TemplateResponse
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DailyReportsTemplateCoroutine3(private val viewModel: DailyReportVisitorViewModel) {

    suspend fun run() {
        withContext(Dispatchers.IO) { DailyReportsTemplateFetch(viewModel).run() }
    }

    class DailyReportsTemplateFetch(private val viewModel: DailyReportVisitorViewModel) {

        suspend fun run() {
            val result = runCatching {
                viewModel.repository.loadDefaultTemplate(
                    false
                )
            }.let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }
            // Unlike the report fetch, every success posts a TemplateResponse; a null template
            // leaves that field at the response's own default.
            if (result.isSuccess) {
                viewModel.result.postValue(
                    TemplateResponse().apply {
                        result.getOrNull()?.let {
                            template = it
                        }
                    }
                )
            } else {
                val exception = result.exception
                // Here the exception goes into payload, not into an error field as in the report
                // fetch.
                viewModel.result.postValue(FileDownloadResult(1).apply {
                    if (exception != null) {
                        payload = exception
                    }
                })
            }
        }
    }
}
