/*
 * Switches a daily-report search onto the IO dispatcher and hands every argument unchanged to
 * DailyReportsDataFetchCoroutine, which does the search and posting.
 */
package dailyreports.viewmodel

import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DailyReportsDataCoroutine2(
    private val viewModel: DailyReportsDetailViewModel,
    private val refresh: Boolean,
    private val projectId: String,
    private val searchText: String,
    private val filters: DailyReportsFilters,
    private val forceReload: Boolean
    ) {
    suspend fun execute() = withContext(Dispatchers.IO) {
        DailyReportsDataFetchCoroutine(viewModel, refresh, projectId, searchText, filters, forceReload).execute()
    }
}
