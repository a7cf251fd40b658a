/*
 * Refreshes one ITP activity for the current project, stores it on the view model, then looks up
 * the activity's ITP. Both are sent as a pair to a callback on the main thread. The stored
 * activity must be set before the callback runs, because the pair is read from the view model.
 */
package app.itp.viewmodel

import com.oracle.aconex.data.itp.itpModels.Itp
import com.oracle.aconex.data.itp.itpModels.ItpActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItpActivityDetailLoader(
    private val viewModel: ItpActivityViewModel,
    private val itpId: String?,
    private val activityId: String,
    private val callback: (Pair<ItpActivity?, Itp?>) -> Unit
) {
    suspend fun load() {
        val project = viewModel.documentRepository.getCurrentProject()
        // If there is no current project, an empty id is still passed to the refresh.
        val projectId = project?.projectId ?: ""
        if (itpId != null) {
            val result = runCatching {
                viewModel.repository.updateActivity(
                    projectId,
                    activityId,
                    itpId!!,
                    viewModel.templateRepository.isStorageAvailable()
                )
            }
            // If the refresh throws, the activity already held in the repository is used instead.
            // A refresh that succeeds but returns null stores null.
            viewModel.activity = if (result.isSuccess) result.getOrNull() else viewModel.repository.getActivity(activityId, itpId)
        } else {
            viewModel.activity = null
        }
        // With no ITP id, both the activity and the ITP are null.
        val itp = if (itpId != null) viewModel.repository.fetchItpById(itpId) else null
        withContext(Dispatchers.Main) {
            try {
                callback(Pair(viewModel.activity, itp))
            } catch (e: Exception) {
                // Failures inside the callback are ignored.
            }
        }
    }
}
