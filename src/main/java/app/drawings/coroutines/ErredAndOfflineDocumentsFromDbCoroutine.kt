/*
 * Loads the current project's erred and offline documents from the local Realm database inside a
 * transaction and maps them to DTOs.
 */
package app.drawings.coroutines

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.projects.model.Project
import app.offline.DocumentQueries
import io.realm.Realm
import document.dto.DocumentDto
import kotlinx.coroutines.CoroutineScope

class ErredAndOfflineDocumentsFromDbCoroutine(
    private val drawingTask: DrawingTask
) : suspend (CoroutineScope) -> List<DocumentDto>? {

    override suspend fun invoke(coroutineScope: CoroutineScope): List<DocumentDto>? {
        // Returns null when there is no current project or project id, before any Realm instance
        // is opened.
        val currentProjectSession: Project = drawingTask.projectSession.getCurrentProject()?: return null
        val currentProjectId = currentProjectSession.projectId?:return null
        var result: List<DocumentResponse> = ArrayList()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { transactionRealm ->
                result = DocumentQueries.getErredAndOfflineDocumentsFromDb(transactionRealm, currentProjectId)
            }
        } finally {
            // Runs even when the query throws, so refreshAndClose is still called; the exception
            // then propagates to the caller.
            realm.refreshAndClose()
        }

        return drawingTask.documentMapper.toDomainDocuments(result) as List<DocumentDto>?
    }
}
