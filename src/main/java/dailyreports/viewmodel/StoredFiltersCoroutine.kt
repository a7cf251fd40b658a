/*
 * Runs StoredFiltersLoadCoroutine on Dispatchers.IO and suspends the caller until it returns.
 */
package dailyreports.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StoredFiltersCoroutine(
    val viewModel: DailyReportFilterViewModel
) {
    suspend fun run() {
        withContext(Dispatchers.IO) { StoredFiltersLoadCoroutine(viewModel).run() }
    }
}
