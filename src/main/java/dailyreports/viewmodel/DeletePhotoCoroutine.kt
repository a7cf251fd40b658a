/*
 * Removes the attachments whose ids are listed from a stored daily report and saves the report
 * back, working on the IO dispatcher. The report is read through runCatching, so if the lookup
 * fails nothing is changed and nothing is reported.
 */
package dailyreports.viewmodel

import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DailyReportsDetailViewModel.deletePhotos(photos: List<String>, reportId: String) {
    withContext(Dispatchers.IO) {
        val runCatching = kotlin.runCatching { repository.getDailyReportById(reportId) }
        val result = CoroutineResult(
            runCatching.exceptionOrNull(),
            runCatching.getOrNull(),
            runCatching.isSuccess
        )
        if (result.isSuccess) {
            val dailyReport = result.getOrNull()
            // The save sits inside the loop, so it runs once per photo id: three ids give three
            // saves of the same report object.
            photos.forEach { id ->
                dailyReport?.attachments?.iterator()?.let {
                    while (it.hasNext()) {
                        if (it.next().attachmentId == id)
                            it.remove()
                    }
                }
                dailyReport?.let {
                    repository.saveNewDailyReport(it)
                }
            }
        }
    }
}
