/*
 * Fetches the project field search schema for the current project from a URL templated with its
 * id, stores it for that project and returns it.
 */
package app.drawings.coroutines

import com.oracle.aconex.data.documents.model.DocumentProjectFieldSearchSchema
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.projects.model.Project
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap

class DocumentProjectFieldSearchSchemaCoroutine(
    private val drawingTask: DrawingTask
) : suspend (CoroutineScope) -> DocumentProjectFieldSearchSchema? {

    override suspend fun invoke(coroutineScope: CoroutineScope): DocumentProjectFieldSearchSchema? {
        val repo = drawingTask.documentRepository
        // Without a current project or project id nothing is fetched and null is returned; errors
        // from the fetch or the save are not caught here.
        val currentProjectSession: Project = drawingTask.projectSession.getCurrentProject()?: return null
        val currentProjectId = currentProjectSession.projectId?:return null
        val urlParams = HashMap<String, Any>()
        urlParams["projectId"] = currentProjectId
        val schemaUrl = Link(repo.urlProvider.getURL("document_project_field_schema"), true).templatedUrl(urlParams)
        val result = repo.restfulApi.getDocumentProjectFieldSearchSchemaCr(schemaUrl)
        repo.saveProjectFieldSchema(currentProjectId, result)
        return result
    }
}
