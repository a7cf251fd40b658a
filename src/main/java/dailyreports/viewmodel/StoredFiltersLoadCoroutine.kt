package dailyreports.viewmodel

import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters
import com.oracle.aconex.data.utils.coroutine.CoroutineResult

class StoredFiltersLoadCoroutine(
    val viewModel: DailyReportsFilterViewModel
) {
    suspend fun run() {
        val callResult = runCatching { viewModel.repository.getSelectedProject() }
        val result = CoroutineResult(callResult.exceptionOrNull(), callResult.getOrNull(), callResult.isSuccess)
        // If reading the selected project fails, no filters are published.
        if (result.isSuccess) {
            val project = result.getOrNull()
            // This call is outside runCatching, so its exceptions reach the caller.
            val filters = viewModel.repository.getStoredFilters()
            if (filters != null) {
                viewModel.publishFilters(filters, project)
            } else {
                val filters = DailyReportsFilters()
                filters.projectId = project?.second?.projectId
                viewModel.publishFilters(null, project)
            }
        }
    }
}
