/*
 * Fetches the project pair from observeUserProject and looks up stored filters by its projectId.
 * It then calls publishFilters with those filters, or with null when none are stored.
 */
package dailyreports.viewmodel

import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters
import com.oracle.aconex.data.utils.coroutine.CoroutineResult

class StoredFiltersLoadCoroutine(
    val viewModel: DailyReportFilterViewModel
) {
    suspend fun run() {
        // If observeUserProject throws, nothing is published. getDailyReportsFilter sits outside
        // runCatching, so its exceptions reach the caller.
        val callResult = runCatching { viewModel.repository.observeUserProject() }
        val result = CoroutineResult(callResult.exceptionOrNull(), callResult.getOrNull(), callResult.isSuccess)
        if (result.isSuccess) {
            val project = result.getOrNull()
            // A null project or second gives a null projectId, which is still passed to the
            // lookup.
            val filters = viewModel.repository.getDailyReportsFilter(project?.second?.projectId)
            if (filters != null) {
                DailyReportFilterViewModel.publishFilters(viewModel, filters, project)
            } else {
                val filters = DailyReportsFilters()
                filters.projectId = project?.second?.projectId
                DailyReportFilterViewModel.publishFilters(viewModel, null, project)
            }
        }
    }
}
