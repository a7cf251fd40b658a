/*
 * Removes the given photo IDs from a daily report's stored attachment edits on the IO dispatcher.
 * It loads the edits, drops every attachment edit whose attachment ID matches, then saves the
 * edits back.
 */
package dailyreports.viewmodel

import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DailyReportsDetailViewModel.deletePhotoFromEdits(dailyReportId: String, photoIds: List<String>) {
    withContext(Dispatchers.IO) {
        val result = runCatching {
            repository.getDailyReportEditsForId(dailyReportId)
        }.let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }
        // If loading the edits throws, the failure is swallowed: nothing is removed, saved or
        // reported.
        if (result.isSuccess) {
            val editData = result.getOrNull()
            for (id in photoIds) {
                // Each ID gets a fresh iterator, so matches are removed from the list in place
                // through remove() while it is being walked.
                val it = editData?.attachmentEditList?.iterator()
                while (it?.hasNext() == true) {
                    val edit = it.next()
                    repository.removeDailyReportLocal(id)
                    val editAttachmentId = edit?.attachmentData?.attachmentId
                    if (editAttachmentId == id) {
                        it.remove()
                    }
                }
                editData?.let { edits ->
                    repository.saveDailyReportEdits(edits)
                }
            }
        }
    }
}
