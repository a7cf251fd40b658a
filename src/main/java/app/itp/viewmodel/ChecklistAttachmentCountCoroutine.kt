/*
 * Looks up the activity count pair for one checklist in the current project and passes it to a
 * callback on the main thread.
 */
package app.itp.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChecklistAttachmentCountCoroutine(
    private val viewModel: ItpActivityViewModel,
    private val itpId: String,
    private val checklistId: String,
    private val onCount: (Pair<Int, Int>) -> Unit
) {
    suspend fun run() {
        val currentProject = viewModel.documentRepository.getCurrentProject()
        val projectId = currentProject?.projectId ?: ""
        val pair = viewModel.repository.getActivityCount(checklistId, projectId, itpId)
        // Only the callback moves to the main thread, because the count lookup stays on the
        // caller's dispatcher.
        withContext(Dispatchers.Main) {
            onCount(pair)
        }
    }
}
