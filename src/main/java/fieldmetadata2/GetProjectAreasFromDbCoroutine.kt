/*
 * Lists the current project's areas from the database. With a name, only the matches that
 * searchAreaPath collects, starting from the first area, are listed. With no current project, the
 * list is empty.
 */
package fieldmetadata2

import account.model.Area

class GetProjectAreasFromDbCoroutine(private val task: FieldMetaDataTask, private val areaName: String?) {
    suspend operator fun invoke(): ArrayList<Area> {
        val activeProject = task.projectProvider.getCurrentProject()
        val list = activeProject?.let { task.repository.getAreasFromDb(it) }
        val projectsToDisplay = ArrayList<Area>()

        if (areaName != null) {
            val topLevel = list?.firstOrNull()
            FieldMetaDataTask.searchAreaPath(topLevel, areaName, projectsToDisplay)
        } else {
            list?.let { projectsToDisplay.addAll(it) }
        }

        return projectsToDisplay
    }
}
