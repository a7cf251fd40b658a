/*
 * Refreshes the stored checklist template list on the IO dispatcher, passing the repository the
 * current project's id (empty when no project is selected), the refresh flag and the given project
 * id.
 */
package inspections

import app.inspection2.getInspectionTemplateListAndStoreInDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchChecklistTemplatesStoreTask(val task: InspectionListTask,
                                       val forceRefresh: Boolean,
                                       val projectId: String) {

    suspend fun execute() {
        val currentProjectId = task.projectManager.currentProject?.projectId
        withContext(Dispatchers.IO) { task.repository.getInspectionTemplateListAndStoreInDb(currentProjectId.orEmpty(), forceRefresh, projectId) }
    }
}
