/*
 * Collects the identifiers of searchable fields from a given project's locally stored document
 * metadata, lowercased with the default locale.
 */
package app.documents.metadata

import app.documents.repository.fetchDocumentMetaDataFromDbCR
import document.metadata.DocumentMetaDataMapper
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SearchableIdentifiersFetchTask(
  private val task: DocumentMetaDataTask,
  private val projectId: String
) {
  suspend fun fetch(): List<String> {
    val metaData = withContext(Dispatchers.Default) {
      task.apiClient.fetchDocumentMetaDataFromDbCR(projectId)
    }
    
    val searchSchema = DocumentMetaDataMapper.toDocumentMetaDataDto(metaData).searchSchema
      
    // Multi-value identifiers come before single-value ones and duplicates are kept; a null schema
    // or field list adds nothing, so the result is never null.
    val list = ArrayList<String>()
    searchSchema?.multiValueField?.forEach { field ->
      if (field.searchable) list.add(field.identifier.lowercase(Locale.getDefault()))
    }
    searchSchema?.singleValueField?.forEach { field ->
      if (field.searchable) list.add(field.identifier.lowercase(Locale.getDefault()))
    }
    return list
  }
}
