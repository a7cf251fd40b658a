/*
 * Searches daily reports for a project and form type on the IO dispatcher and reports the outcome
 * to the view model's event LiveData as a one-shot DailyReportsResponse. The repository call is
 * wrapped in runCatching and repacked as a CoroutineResult. On success the response goes through
 * the mapper before posting, and on failure the exception is posted instead. Callers must invoke
 * it from a coroutine, since it suspends until the search finishes.
 */
package dailyreports.viewmodel

import app.base.OneShot
import app.dailyreports.state.DailyReportsResponse
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DailyReportsTemplateViewModel.loadDailyReports(
    showProgress: Boolean,
    projectId: String,
    formTypeId: String,
    searchCriteria: DailyReportsFilters,
    sortDesc: Boolean
) {
    withContext(Dispatchers.IO) {
        // Any exception thrown by the search is captured here rather than propagated, so the else
        // branch below is the only error path.
        val runCatching = kotlin.runCatching {
            repository.searchDailyReports(
                projectId,
                formTypeId,
                searchCriteria,
                sortDesc
            )
        }
        val result = CoroutineResult(
            runCatching.exceptionOrNull(),
            runCatching.getOrNull(),
            runCatching.isSuccess
        )
        if (result.isSuccess) {
            val resultResponseDto = result.getOrNull()
            resultResponseDto?.let {
                val dtos = mapper.extractReports(it)
                dtos?.let {
                    // The kind tells observers the outcome: 0 carries the mapped DTOs, 1 carries the
                    // exception. A null response or null DTO list posts nothing.
                    val response = DailyReportsResponse(0)
                    response.payload = dtos
                    eventLiveData.postValue(OneShot(response))
                }
            }
        } else {
            val exception = result.exception
            // A failure is posted even when no exception object is available, and in that case the
            // payload stays unset.
            val response = DailyReportsResponse(1)
            exception?.let {
                response.payload = exception
            }
            eventLiveData.postValue(OneShot(response))
        }
    }
}
