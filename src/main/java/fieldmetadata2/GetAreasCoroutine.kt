/*
 * Refreshes the project metadata and finds the areas matching the given name. Each area is paired
 * with its path, built from the same metadata. Returns null when the refresh yields nothing.
 */
package fieldmetadata2

import app.issues.dto.ProjectSummary

class GetAreasCoroutine(private val task: FieldMetaDataTask, private val areaName: String) {

    suspend operator fun invoke(): List<ProjectSummary?>? {

        val allProjectDetails = task.refreshProjectMetaData()

        return if (allProjectDetails != null) {
            val foundAreas = FieldMetaDataTask.findAreasByName(areaName, allProjectDetails)
            foundAreas.map { area ->
                ProjectSummary(
                    area,
                    FieldMetaDataTask.buildAreaPath(area.id, allProjectDetails)
                )
            }
        } else
            null
    }
}
