package app.documents.task

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.domain.mail.dtos.DocumentPropertiesForAttachmentDto
import app.documents.mapper.DocumentMapper
import document.dto.DocumentPropertiesDto
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal  class DocumentPropertiesFromApiFetch(
    private val task: DocumentTask,
    private val documentId: String,
    private val callback: (DocumentPropertiesForAttachmentDto) -> Unit) {

    suspend fun fetch() {

        // With no project id, no request is made and attachedDocument stays null.
        val attachedDocument = (task.session.fetchUser() as Project).projectId?.let { projectId ->


            val repository = task.documentsRepository
            repository.restfulApi.getDocumentPropertiesForAttachmentCR(
                repository.buildAccessListRequest(
                    documentId,
                    projectId
                )
            )

        }
        ?.apply {
            // Set the requested document id on the result before it is stored
            documentId = this@DocumentPropertiesFromApiFetch.documentId
        }

        // write to realm and update on mainthread
        Realm.getDefaultInstance().let { realm ->
            try {
                // A write failure is swallowed, so the callback below still runs.
                realm.executeTransaction { it.copyToRealmOrUpdate(attachedDocument) }
            } catch (e: Exception) {
                // a failed write is ignored
            } finally {
                // The instance is refreshed and closed whether or not the transaction succeeded.
                realm.refreshAndClose()
            }
        }

        // convert to dto and send back through the callback
        val attachedDocInfo = DocumentPropertiesForAttachmentDto()
        // Throws NullPointerException when no document was fetched, before the callback is
        // reached.
        attachedDocInfo.documentId = attachedDocument!!.documentId
        attachedDocInfo.drawingProperties = DocumentMapper.toPropertyList(attachedDocument.drawingProperties) as List<DocumentPropertiesDto>?

        // The callback is always invoked on the main dispatcher.
        withContext(Dispatchers.Main) {

            // leave the DocumentId entry out of the properties
            val filteredProps = attachedDocInfo.drawingProperties?.filter { it.title != "DocumentId" } ?: emptyList()


            attachedDocInfo.drawingProperties = filteredProps.toMutableList()

            callback(attachedDocInfo)
        }
    }
}
