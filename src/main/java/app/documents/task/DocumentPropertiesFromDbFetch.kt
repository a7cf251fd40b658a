/*
 * Reads a document's stored properties through the repository for the session project, using an
 * empty id if the project has none, and maps them to a document model, or null.
 */
package app.documents.task

import com.oracle.aconex.data.projects.model.Project

internal class DocumentPropertiesFromDbFetch(
    private val task: DocumentTask,
    private val documentId: String,
    private val documentIdHolder: String
) {


    suspend fun fetch() =
            (task.session.fetchUser() as Project).let { project ->
                task.documentsRepository.getDocumentPropertiesDataFromDbCr(documentId, documentIdHolder, project.projectId ?: "")
            }?.let { task.documentMapper.toDocumentModel(it) }
}
