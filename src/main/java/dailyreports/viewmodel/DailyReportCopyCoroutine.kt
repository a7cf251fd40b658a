/*
 * Switches the copy fetch onto the IO dispatcher and delegates the work to
 * DailyReportCopyFetchCoroutine.
 */
package dailyreports.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DailyReportCopyCoroutine(private val viewModel: DailyReportsDetailViewModel, private val reportId: String) {
    suspend fun execute() = withContext(Dispatchers.IO) {
       DailyReportCopyFetchCoroutine(viewModel, reportId).execute()
    }
}
