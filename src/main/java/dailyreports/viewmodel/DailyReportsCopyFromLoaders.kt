package dailyreports.viewmodel

import app.base.OneShot
import app.dailyreports.state.DailyReportsResponse
import app.dailyreports.ui.DailyReportsState
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the current project's template (from the server when online), keeps it in template and
 * posts its id.
 */
suspend fun DailyReportsTemplateViewModel.fetchTemplate() {
    withContext(Dispatchers.IO) {
        val isOnline = (app as AconexApplication).applicationComponent.networkMonitor().isOnline
        val projectId = repository.observeUserProject()?.second?.projectId
        val outcome = runCatching { repository.loadTemplate(projectId, isOnline) }
        // A failed load keeps the previous template and posts nothing.
        outcome.getOrNull()?.let {
            template = it
            // Set on the main thread: two values posted from here close together would keep only the last.
            withContext(Dispatchers.Main) { state.value = DailyReportsState.TemplateFetched(it.templateID ?: "") }
        }
    }
}

/**
 * Searches the reports between dateFrom and dateTo (yyyyMMdd) with drFilter; loadMoreData asks for
 * the page after the last one loaded. The reports found are posted as DailyReportsListLoaded; a
 * failure goes to eventLiveData as a failed DailyReportsResponse.
 */
suspend fun DailyReportsTemplateViewModel.fetchDailyReports(
    loadMoreData: Boolean,
    dateFrom: String,
    dateTo: String,
    drFilter: DailyReportsFilters,
    isNetworkOnline: Boolean
) {
    withContext(Dispatchers.IO) {
        val page = if (loadMoreData) pageNumber + 1 else 0
        val outcome = runCatching {
            val project = repository.observeUserProject()?.second
            repository.searchDailyReportsPaged(dateFrom, dateTo, drFilter, isNetworkOnline, project, page, PAGE_SIZE)
        }
        val result = CoroutineResult(outcome.exceptionOrNull(), outcome.getOrNull(), outcome.isSuccess)
        if (result.isSuccess) {
            pageNumber = page
            val reports = result.getOrNull()?.let { mapper.extractReports(it) } ?: ArrayList()
            withContext(Dispatchers.Main) { state.value = DailyReportsState.DailyReportsListLoaded(reports) }
        } else {
            val response = DailyReportsResponse(1)
            result.exception?.let { response.payload = it }
            eventLiveData.postValue(OneShot(response))
        }
    }
}

private const val PAGE_SIZE = 30
