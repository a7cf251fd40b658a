/*
 * Fetches the current project's field search schema, saves it in the documents repository and
 * returns it; with no current project id nothing is fetched and null is returned.
 */
package app.documents.task

import com.oracle.aconex.data.documents.model.DocumentProjectFieldSearchSchema
import app.documents.repository.getDocumentProjectFieldSearchSchemaCr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ProjectFieldSearchSchemaFetch(private val task: DocumentTask) {

    suspend fun fetch(): DocumentProjectFieldSearchSchema? {

        // load the search schema of the current project and store it in the repository
        return task.session.currentProject?.projectId?.let { projectId ->

            val repo = task.documentsRepository

            withContext(Dispatchers.IO) {
                // The save runs once this IO call returns, back on the caller's dispatcher.
                repo.getDocumentProjectFieldSearchSchemaCr(projectId)
            }.also { schema ->
                repo.saveProjectFieldSchema(projectId, schema)
            }
        }
    }
}
