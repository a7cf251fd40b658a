/*
 * Looks up the current project's id, asks the ITP repository for one section's activities under
 * the chosen filter, and passes any activities returned to the callback on the main thread.
 */
package app.itp.viewmodel

import com.oracle.aconex.data.itp.itpModels.ItpTaskFilter
import com.oracle.aconex.data.itp.itpModels.SectionActivitiesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchActivitiesForFilter(
    viewModel: ItpDetailsViewModel,
    itpId: String,
    selectedFilter: ItpTaskFilter,
    onActivitiesRetrieved: (SectionActivitiesResponse) -> Unit
) {
    val projectId = viewModel.projectProvider.getCurrentProject()?.projectId

    val result = if (projectId == null) {
        null
    } else {
        viewModel.itpRepository.getSectionActivities(
            itpSectionId = itpId,
            projectId = projectId,
            filter = selectedFilter
        )
    }

    // Destructuring takes the result's first component; with no project, no result or null
    // activities, the callback is not called.
    result?.let { (activities) ->
        withContext(Dispatchers.Main) {
            activities?.let(onActivitiesRetrieved)
        }
    }
}
