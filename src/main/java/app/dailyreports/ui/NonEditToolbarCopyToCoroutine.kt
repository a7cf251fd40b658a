/*
 * Runs TemplateIdLoader on the IO dispatcher; the loader then switches back to Main to launch the
 * copy-to screen.
 */
package app.dailyreports.ui

import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NonEditToolbarCopyToCoroutine(private val fragment: DailyReportDetailFragment) {
    operator suspend fun invoke() {
        withContext(Dispatchers.IO) {
            TemplateIdLoader(fragment).invoke()
        }
    }
}
