/*
 * Switches the single-report fetch onto the IO dispatcher and hands all three arguments unchanged
 * to DailyReportByIdFetchCoroutine.
 */
package dailyreports.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DailyReportByIdCoroutine(
    private val viewModel: DailyReportsDetailViewModel,
    private val refresh: Boolean,
    private val reportId: String
) {
    suspend fun execute() = withContext(Dispatchers.IO) {
        DailyReportByIdFetchCoroutine(viewModel, refresh, reportId).execute()
    }
}
