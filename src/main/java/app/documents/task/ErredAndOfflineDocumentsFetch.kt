/*
 * Loads the session project's erred and offline documents on the IO dispatcher, then maps the list
 * to document models with the task's mapper.
 */
package app.documents.task

import com.oracle.aconex.data.projects.model.Project
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ErredAndOfflineDocumentsFetch(val task: DocumentTask) {

    suspend fun fetch() =
        (task.session.fetchUser() as Project).projectId.let { projectId ->
            withContext(Dispatchers.IO) {
                task.documentsRepository.getErredAndOfflineDocuments(projectId)
            }
        }.let(task.documentMapper::toDocumentModels)

}
