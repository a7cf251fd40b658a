/*
 * Reads the stored daily report template on the IO dispatcher and posts the outcome to the view
 * model's listData: a TemplateResponse on success, or a FileDownloadResult carrying the exception
 * on failure.
 */
package dailyreports.viewmodel

import app.dailyreports.state.FileDownloadResult
import app.dailyreports.state.TemplateResponse
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadTemplateFromDb(private val viewModel: DailyReportVisitorViewModel) {
    suspend fun run() {
        // postValue is used because the result is posted from the IO dispatcher.
        withContext(Dispatchers.IO) { fetchTemplate() }
    }

    private suspend fun fetchTemplate() {
        val fetched = runCatching { viewModel.repository.template }
        val result = CoroutineResult(fetched.exceptionOrNull(), fetched.getOrNull(), fetched.isSuccess)
        if (result.isSuccess) {
            val localData = result.getOrNull()
            val newResponse1: TemplateResponse = TemplateResponse()
            // A null template still posts an empty TemplateResponse, so observers see a success
            // value either way.
            if (localData != null) {
                newResponse1.template = localData
            }
            viewModel.listData.postValue(newResponse1)
        } else {
            val exception = result.exception
            val errorResult = FileDownloadResult(1)
            if (exception != null) {
                errorResult.payload = exception
            }
            // Errors go to the same listData as templates, so observers tell the outcomes apart by
            // type.
            viewModel.listData.postValue(errorResult)
        }
    }
}
