package app.document.viewmodel

import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Collects the user ids of the document's user-type properties and its document type id,
 * loads options and directories onto the view model, and posts DocumentSelected.
 */
internal class DocumentPropertiesSave(
    private val documentDetails: DocumentDto,
    private val viewModel: DocumentPropertiesViewModel,
) {

    suspend fun save() {
        // Stays -1 when no property has createIdentifier "DocumentTypeId". A matching property
        // with a null id sets it to null.
        var documentTypeId: Long? = -1L
        val collectionList = ArrayList<String>()

        documentDetails.documentListProperties?.forEach { property ->
            val isUser = "USER" == property.dataType?.value
            val rawValue = property.id?.toString()
            if (isUser && rawValue != null) {
                // A comma-separated USER id field gives one id per part. Empty parts are dropped
                // before trimming.
                for (s in rawValue.split(",")) {
                    if (s.isNotEmpty()) {
                        collectionList.add(s.trim())
                    }
                }
            }
            if ("DocumentTypeId" == property.createIdentifier) {
                // the type's id, as the supersede form and the project field lookups read it (the value is its name)
                documentTypeId = property.id?.toLong()
            }
        }

        viewModel.options = viewModel.repository.getUserOptions(
            collectionList,
            documentTypeId,
        )

        val output = withContext(Dispatchers.Default) {
            viewModel.repository.getDirectories(documentDetails.projectId)
        }
        viewModel.directories = output

        // This is posted only after options and directories are set.
        withContext(Dispatchers.Main) {
            viewModel.filterResults.postValue(DocumentsUiEvent.DocumentSelected(documentDetails))
        }
    }
}
