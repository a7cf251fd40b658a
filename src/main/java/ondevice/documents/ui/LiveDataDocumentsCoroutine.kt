/*
 * Fetches document responses from the presenter's erredDocumentsUseCase, passing a null first
 * argument and a new empty map, and runs that call on the IO dispatcher; a null result is passed
 * through.
 */
package ondevice.documents.ui

import app.documents.task.DocumentTask
import com.oracle.aconex.data.documents.model.DocumentResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

class LiveDataDocumentsCoroutine(private val presenter: OnDeviceDocumentsListPresenter) {
    suspend fun invoke(): List<DocumentResponse>? {
        val registeredTask = presenter.erredDocumentsUseCase
        val list = DocumentTask.pendingDocumentIds
        val map = HashMap<String, Any>()
        return withContext(Dispatchers.IO) {
            registeredTask.getDataForDR(null, map)
        }
    }
}
