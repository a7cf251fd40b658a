/*
 * Loads the saved ITP task filter for the current project together with the current user's id,
 * then passes both to onFilterLoaded on the main thread. With no current project, the lookup uses
 * an empty project id and the callback may receive nulls.
 */
package app.itp.viewmodel

import com.oracle.aconex.data.itp.itpModels.ItpTaskFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItpDetailsSavedFilterJob(
    private val viewModel: ItpDetailsViewModel,
    private val onFilterLoaded: (ItpTaskFilter?, String?) -> Unit,
) {
    suspend fun run() {
        val project = viewModel.projectProvider.getCurrentProject()
        val filter =
            viewModel.itpRepository.fetchTaskFilter(
                ItpTaskFilter.Companion.Source.ITP.value,
                project?.projectId ?: "",
            )
        val userId = viewModel.projectProvider.user?.userId
        withContext(Dispatchers.Main) {
            onFilterLoaded(filter, userId)
        }
    }
}
