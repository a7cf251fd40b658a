/*
 * Reports through the callback whether the saved ITP filter for the current project includes the
 * given status, using the default filter when none is saved.
 */
package app.itp.viewmodel

import com.oracle.aconex.data.itp.itpModels.ItpFilter
import java.util.Locale

suspend fun doesITPMatchesFilter(
    viewModel: ItpListViewModel,
    statusToCheck: String,
    callback: (Boolean) -> Unit
) {
    if (viewModel.currentProject == null) {
        // Caches the project on the view model so that later calls skip this lookup.
        viewModel.currentProject = viewModel.projectRepository.getCurrentProject()
    }

    val projectId = viewModel.currentProject?.projectId ?: ""
    val filter = viewModel.itpRepository.fetchFilter(
        ItpFilter.Companion.Source.ITP.value,
        projectId
    ) ?: ItpFilter.getDefaultFilter(ItpFilter.Companion.Source.ITP)

    // Check if the given status is among the applied statuses
    val result = filter.status?.contains(statusToCheck.lowercase(Locale.getDefault())) ?: false

    callback(result)
}
