/*
 * Fetches recently searched inspections for the current project and filter, returns the page
 * mapped with false, and replaces the task's entire cache with the true mapping.
 */
package inspections

import app.dto.DataPage

internal class RecentInspectionsLoader(
        private val task: InspectionListTask, private val filter: String
) {

    suspend fun load(): DataPage {
        val result = task.repository.getRecentlySearchedInspections(task.projectManager.currentProject, filter)
        val data = task.mapChecklists(result, false)
        task.cachedChecklists.clear()
        task.cachedChecklists.addAll(task.mapChecklists(result, true).items)
        return data
    }

}
