/*
 * Prepares a document's property list and hands it to DocumentPropertiesSave. fetch reads the
 * document from the database on the IO dispatcher. On the main dispatcher it adds a placeholder
 * "Auto Assigned" document number when none has a value, then sorts the list. It then launches the
 * save in the view model's scope on IO. An empty id or an exception thrown here clears the view
 * model's results, but a null document returns without clearing.
 */
package app.document.viewmodel

import androidx.lifecycle.viewModelScope
import app.callbacks.ViewFinder
import document.dto.DateFormatType
import app.documents.task.DocumentPropertiesFromDbFetch
import document.dto.DocumentPropertiesDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the document properties, adds an auto-assigned document number if absent,
 * sorts the properties and then starts [DocumentPropertiesSave].
 */
internal class DocumentPropertiesFetch(
    private val documentId: String,
    private val viewModel: DocumentPropertiesViewModel,
    private val folderPath: String?,
) {

    suspend fun fetch() {
        try {
            if (documentId.isEmpty()) {
                viewModel.clearResults()
                return
            }

            val repository = viewModel.repository
            val document = withContext(Dispatchers.IO) {
                DocumentPropertiesFromDbFetch(repository, documentId, folderPath.orEmpty()).fetch()
            }

            withContext(Dispatchers.Main) {
                if (document == null) {
                    return@withContext
                }

                val numberProps = document.documentListProperties?.filter {
                    it.createIdentifier == "DocumentNumber"
                }
                var documentNumber: String? = null
                // Only the first DocumentNumber property counts, so the placeholder is added when
                // there is no such property or when its value is null.
                if (numberProps != null && numberProps.isNotEmpty()) {
                    documentNumber = numberProps[0].value
                }

                if (documentNumber == null) {
                    val dto = DocumentPropertiesDto(
                        "Document No",
                        "Document No",
                        "Auto Assigned",
                        -1L,
                        DateFormatType.STRING,
                        "DocumentNumber",
                        "DocumentNumber",
                        null,
                        null,
                    )

                    document.documentListProperties?.let { ViewFinder.capacityOf(it.size) }
                    val modifiableList = ArrayList<DocumentPropertiesDto>()
                    // When the list itself is null, the new list stays empty and no placeholder is
                    // added, so the properties become an empty list rather than null.
                    if (document.documentListProperties != null) {
                        modifiableList.addAll(document.documentListProperties!!)
                        modifiableList.add(dto)
                    }
                    document.documentListProperties = modifiableList
                }

                // Sorting runs after the insert, so the placeholder takes the place
                // DocumentItemComparator gives it instead of staying last.
                document.documentListProperties =
                    document.documentListProperties?.sortedWith(DocumentItemComparator<DocumentPropertiesDto>())

                // launch returns at once, so fetch ends before the save runs, and the catch below
                // does not see exceptions thrown by the save.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    DocumentPropertiesSave(document, viewModel).save()
                }
            }
        } catch (e: Exception) {
            viewModel.clearResults()
        }
    }
}
