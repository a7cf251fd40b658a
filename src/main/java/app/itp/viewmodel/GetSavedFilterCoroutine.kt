/*
 * Loads the saved list filter for the current project and passes it, with the user id from the
 * project repository, to a callback on the main thread. The project is fetched only when the view
 * model has none cached.
 */
package app.itp.viewmodel

import com.oracle.aconex.data.itp.itpModels.ItpFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetSavedFilterCoroutine(
    private val viewModel: ItpListViewModel,
    private val onResult: (ItpFilter?, String?) -> Unit
) {
    suspend fun run() {
        if (viewModel.currentProject == null) {
            viewModel.currentProject = viewModel.projectRepository.getCurrentProject()
        }
        val currentProject = viewModel.currentProject
        // Without a current project the filter is still looked up, under an empty project id.
        val filter = viewModel.itpRepository.fetchFilter(
            ItpFilter.Companion.Source.ITP.value,
            currentProject?.projectId ?: ""
        )
        val user = viewModel.projectRepository.getUser()
        withContext(Dispatchers.Main) { onResult(filter, user?.userId) }
    }
}
