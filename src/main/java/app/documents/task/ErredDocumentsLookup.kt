/*
 * Loads erred and offline documents for the session's project on the IO dispatcher and maps them
 * to document models through the enclosing task's mapper; run must be called from a coroutine.
 */
package app.documents.task

import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.projects.model.Project
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.documents.repository.ErredOfflineDocumentsQuery

class ErredDocumentsLookup internal constructor(private val enclosing: DocumentTask) {

    suspend fun run(): Any {
        // The cast throws if fetchUser returns anything other than a Project.
        val project: Project = this.enclosing.session.fetchUser() as Project
        val projectId: String? = project.projectId
        val documentsOfflineErredDocuments = withContext(Dispatchers.IO) {
            // A null project id becomes an empty string rather than skipping the query.
            ErredOfflineDocumentsQuery(projectId ?: "").getErredAndOfflineDbDocumentCR()
        }
        return this.enclosing.documentMapper.toDocumentModels(documentsOfflineErredDocuments as List<DocumentResponse>)
    }

}
