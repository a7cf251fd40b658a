/*
 * Runs the repository's daily report status update for one report on the IO dispatcher, suspending
 * the caller until it finishes.
 */
package app.dailyreports.ui

import com.oracle.aconex.dailyReports.ui.DailyReportListViewModel2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DailyReportListViewModel2.updateDailyReportStatus(
    drId: String,
    status: String,
) {
    withContext(Dispatchers.IO) {
        dailyReportsRepository.updateDailyReportDrStatus(drId, status)
    }
}
