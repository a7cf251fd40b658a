/*
 * Switches to Dispatchers.IO and runs WorkForceOrgListCoroutine there, so the queue read and the
 * sort stay on that dispatcher.
 */
package dailyreports.viewmodel

import app.dailyreports.state2.RangeRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkForceRequestCoroutine(
    val viewModel: DailyReportWorkForceViewModel,
    val uiState: RangeRequest
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            WorkForceOrgListCoroutine(viewModel, uiState).run()
        }
    }
}
