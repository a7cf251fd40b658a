/*
 * Runs the template refresh of ProjectTemplateUpdater on the IO dispatcher, off the main thread.
 */
package app.dailyreports.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchTemplateResponseCoroutine(private val fragment: DailyReportCopyFromFragment) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            ProjectTemplateUpdater(fragment).invoke()
        }
    }
}
