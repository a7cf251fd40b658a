/*
 * Writes a new sync status for one daily report through the repository on the IO dispatcher,
 * suspending until it completes.
 */
package app.dailyreports.ui

import com.oracle.aconex.dailyReports.ui.DailyReportListViewModel2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DailyReportListViewModel2.updateDRSyncStatus(
    drId: String,
    syncStatus: Int,
) {
    withContext(Dispatchers.IO) {
        // The repository takes the sync status first and the id second, the reverse of this
        // function's parameters.
        dailyReportsRepository.updateSyncStatus(syncStatus, drId)
    }
}
