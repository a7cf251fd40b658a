/*
 * Loads document metadata for the current project, from the server or from the local store
 * depending on the flag given at construction, and maps the response into a DocumentMetaDataDto.
 */
package app.documents.metadata

import app.documents.repository.fetchDocumentMetaDataFromDbCR
import app.documents.repository.fetchDocumentsMetaDataFromServer
import com.oracle.aconex.data.documents.model.DocumentMetaDataResponse
import com.oracle.aconex.domain.documentsMetaData.model.DocumentMetaDataDto
import document.metadata.DocumentMetaDataMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CreateSchemaFetchTask(
  private val task: DocumentMetaDataTask,
  private val isServer: Boolean
) {
  suspend fun fetch(): DocumentMetaDataDto {
    val context = task.projectSession.getCurrentProject()
    // With no current project the id falls back to an empty string, and the fetch still runs with
    // that id.
    val projectId: String = context?.projectId ?: ""

    val metaData: DocumentMetaDataResponse? = if (isServer) {
      withContext(Dispatchers.IO) {
        task.apiClient.fetchDocumentsMetaDataFromServer(projectId)
      }
    } else {
      withContext(Dispatchers.Default) {
        task.apiClient.fetchDocumentMetaDataFromDbCR(projectId)
      }
    }

    return DocumentMetaDataMapper.toDocumentMetaDataDto(metaData)
  }
}
