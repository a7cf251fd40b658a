/*
 * Finds the project's document that matches a given file status by running SelectionTransaction on
 * the default Realm, which hands its match to the callback.
 */
package app.documents.task

import app.currentcontext.SelectionTransaction
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.DocumentResponse
import io.realm.Realm

class SyncStatusDocumentCoroutine(private val task: DocumentTask, private val fileStatus: String) {
    suspend fun run(): DocumentResponse {
        val loggedInUserProject = task.session.getUserAndProject()
        val projectId = loggedInUserProject.second?.projectId ?: ""
        val realm = Realm.getDefaultInstance()

        var syncDocument: DocumentResponse? = null

        try {
            realm.executeTransaction(
                SelectionTransaction(
                    uid = projectId,
                    fileStatus = fileStatus
                ) { dr ->
                    syncDocument = dr
                }
            )
        } finally {
            realm.refreshAndClose()
        }

        // If the callback never fires, an empty DocumentResponse is returned instead of null.
        return syncDocument ?: DocumentResponse()
    }

}
