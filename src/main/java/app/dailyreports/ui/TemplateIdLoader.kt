/*
 * Reads the fragment's template id argument and starts the copy-to screen with it on the main
 * thread.
 */
package app.dailyreports.ui

import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TemplateIdLoader(private val fragment: DailyReportDetailFragment) {

    suspend operator fun invoke() {
        // A missing argument gives an empty id.
        val templateIdOfDr = fragment.arguments?.getString("template_id").orEmpty()

        withContext(Dispatchers.Main) {
            CopyToActivityLauncher(fragment, templateIdOfDr).invoke()
        }
    }
}
