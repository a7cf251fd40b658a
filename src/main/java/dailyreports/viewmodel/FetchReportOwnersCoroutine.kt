/*
 * Switches to Dispatchers.IO, runs ApplyReportOwnersCoroutine there, and suspends the caller until
 * it finishes.
 */
package dailyreports.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchReportOwnersCoroutine(
    val viewModel: DailyReportFilterViewModel,
    val projectFilter: String?,
    val statusFilter: String?
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            ApplyReportOwnersCoroutine(viewModel, projectFilter, statusFilter).run()
        }
    }
}
