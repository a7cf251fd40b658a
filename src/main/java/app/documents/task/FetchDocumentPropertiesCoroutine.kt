/*
 * Loads a document's custom properties for attachment from the server, then updates the locally
 * stored copy of that document with them. run first resolves the user's project and fetches the
 * properties through the repository's API. It then reads the document from the default Realm on
 * the IO dispatcher. If the document exists, it gets the fetched drawing properties, is computed
 * and merged, and is written back through StoreToLocalCoroutine.
 */
package app.documents.task

import app.offline.DocumentQueries
import app.offline.StoreToLocalCoroutine
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.mail.models.DocumentPropertiesForAttachment
import app.documents.DocumentPropertyMerger
import inspections.pdf.RealmQueryTransaction
import io.realm.Realm
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchDocumentPropertiesCoroutine(private val task: DocumentTask, private val id: String) {

    suspend fun run(): DocumentPropertiesForAttachment? {
        val user = task.session.fetchUser()
        // If there is no user or no project id, run returns null before any network or Realm work.
        val projectId = user?.projectId ?: return null
        val cModel = getCustomProperties(projectId)

        var documentResponse: DocumentResponse? = null
        withContext(Dispatchers.IO) {
            val realm = Realm.getDefaultInstance()
            try {
                // The transaction fills this holder, and its element must be a DocumentResponse or
                // null for the cast below to succeed.
                val found = Ref.ObjectRef<Any?>()
                realm.executeTransaction(RealmQueryTransaction(id, found, 23))
                documentResponse = found.element as DocumentResponse?
            } finally {
                realm.refreshAndClose()
            }
        }
        // This is assigned before the steps below, so they run on the document with the fetched
        // drawing properties attached.
        documentResponse?.properties = cModel.drawingProperties
        val responses = arrayListOf<DocumentResponse>()

        documentResponse?.let {
            DocumentQueries.computeProperties(documentResponse = it)
            DocumentQueries.addDatePropertyValues(it)
            DocumentPropertyMerger.mergeUserProperties(it)
            responses.add(it)
            withContext(Dispatchers.IO, StoreToLocalCoroutine(responses, null) as suspend CoroutineScope.() -> Any?)
        }

        // The fetched properties are returned whether or not a local document was found.
        return cModel
    }

    private suspend fun getCustomProperties(projectId: String): DocumentPropertiesForAttachment {
        val requestBody = task.documentsRepository.buildAccessListRequest(id, projectId)
        return task.documentsRepository.restfulApi.getDocumentPropertiesForUserAccessListCR(requestBody);
    }

}
