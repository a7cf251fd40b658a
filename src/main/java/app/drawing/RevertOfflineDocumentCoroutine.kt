/*
 * Supersedes a document's offline copy in the local Realm database on the IO dispatcher. It then
 * posts the number of unsynced documents that the supersede task reports to pinListState as a
 * ShowProgressAction. When there is no current project, the posted count is 0. Any exception is
 * posted as -1.
 */
package app.drawing

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import app.documents.repository.DocumentSupersedeTask
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class RevertOfflineDocumentCoroutine(val viewModel: DrawingPdfViewModel, val documentId: String, val documentTitle:String) {
    suspend fun run() {
        try {
            val unSyncedDocCount = withContext(Dispatchers.IO) {
                var unSyncedDocCount:Long = 0
                val projectId: String? = viewModel.drawingRepository.projectSession.currentProject?.projectId
                if (projectId != null) {
                    // DocumentSupersedeTask writes its document count into this holder during the
                    // transaction.
                    val docCount = Ref.LongRef()
                    val realm = Realm.getDefaultInstance()
                    try {
                        realm.executeTransaction(
                            DocumentSupersedeTask(
                                Ref.ObjectRef(),
                                projectId,
                                documentId,
                                docCount,
                                1
                            )
                        )
                    } catch (e: Throwable) {
                        // close the realm, then let the outer handler post the failure value
                        realm.refreshAndClose()
                        // Rethrowing sends control to the outer catch, which posts -1.
                        throw e
                    }
                    // Runs after the transaction succeeds; the failure path closes the realm above.
                    realm.refreshAndClose()
                    // Read only after a successful transaction, when the task has filled the
                    // holder.
                    unSyncedDocCount = docCount.element
                }
                unSyncedDocCount
            }
            viewModel.pinListState.postValue(DrawingPdfEvent.ShowProgressAction(unSyncedDocCount))
        } catch (e: Exception) {
            val errorMessage = e.message
            // -1 marks a failed revert for observers of pinListState.
            viewModel.pinListState.postValue(DrawingPdfEvent.ShowProgressAction((-1).toLong()))
        }
    }
}
