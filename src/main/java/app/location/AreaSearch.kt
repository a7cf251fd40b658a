package app.location

import app.issues.dto.ProjectSummary
import fieldmetadata2.FieldMetaDataTask

/**
 * The project areas whose names contain [name], ignoring case, each labelled with its path from
 * the root area ("Site > Level 1 > Room 2"), in the order the area tree is walked.
 */
fun getAreas(repository: FieldMetaDataTask, name: String): List<ProjectSummary> =
    FieldMetaDataTask.findAreasByName(name, repository.getAreas())
        .map { area -> ProjectSummary(area, repository.getAreaPath(area)) }
