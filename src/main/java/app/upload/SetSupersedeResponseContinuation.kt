/*
 * Builds the upload/update form state for a document, with a special path for superseding. When
 * superseding fails because the document is not current, run finds the document by number on the
 * IO dispatcher and searches the stored project. With no results it posts a refresh state on the
 * main dispatcher. Otherwise it points the local record at the first result's id and applies the
 * supersede. In every other case it loads the document from the DAO, maps it to a layout, and
 * gathers field values and the type id from its properties. It then adds the custom fields filled
 * from those values and publishes the form state through the view model.
 */
package app.upload

import android.app.Application
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.DocumentsListResponse
import com.oracle.aconex.domain.documentsMetaData.model.CreateSingleOrMultiValueField
import com.oracle.aconex.domain.documentsMetaData.model.DocumentMetaDataDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.ProjectPreferences

class SetSupersedeResponseContinuation(
    private val isSupersede: Boolean,
    private val viewModel: UploadAndUpdateFormViewModel,
    private val documentNumber: String?,
    private val documentIdParam: String?,
    private val isCurrent: Boolean,
    private val customFields: List<CreateSingleOrMultiValueField>,
    private val documentMetaData: DocumentMetaDataDto?
) {

    suspend fun run() {
        // Cannot supersede a non-current document: look up the current version instead
        if (isSupersede && "CANNOT_SUPERSEDE_NON_CURRENT_DOCUMENT" == viewModel.supersedeErrorCode) {
            val docNumber = documentNumber ?: ""
            // A null documentNumber becomes the empty string for this lookup, and a null result
            // leaves supersededDocument null.
            val supersededDocument: DocumentResponse? = withContext(Dispatchers.IO) {
                viewModel.documentsRepository.findDocumentByNumber(docNumber)
            }

            // If no project id is stored, no search runs, documents stays null and the refresh
            // branch below is taken.
            val preferenceProjectId = ProjectPreferences().getProjectId(
                viewModel.getApplication<Application>().applicationContext
            )
            val documents: List<DocumentResponse>? = if (preferenceProjectId == null) {
                null
            } else {
                // The search uses the found document's id, or the empty string when the lookup
                // returned nothing.
                val response: DocumentsListResponse? = viewModel.apiService.searchDocuments(
                    preferenceProjectId.toLong(),
                    supersededDocument?.documentId ?: "",
                    documentNumber ?: ""
                )
                response?.documents
            }

            // Null and empty results are handled the same way: post the refresh state and stop.
            if (documents == null || documents.isEmpty()) {
                withContext(Dispatchers.Main) {
                    RefreshSupersedeDocumentsAction(viewModel, documents).run()
                }
                // Returning here skips field loading and supersede handling entirely.
                return
            }

            // Link the local document to the current version's id
            val currentDocument = documents[0]
            // The first search result is taken as the current version.
            val currentDocumentId = currentDocument.documentId
            val documentDao = viewModel.documentsRepository.documentDao
            // The local record is read only when a document id was passed; without one, or when no
            // record is found, nothing is updated.
            val localDocument = if (documentIdParam != null) {
                documentDao.getDocumentById(documentIdParam)
            } else {
                null
            }
            if (localDocument != null) {
                localDocument.apiDocumentId = currentDocumentId
                documentDao.updateDocument(localDocument)
            }

            val documentTypeId = viewModel.getSelectedDocumentTypeId()
            // The project id comes from the looked-up document and is null when that lookup
            // failed.
            viewModel.loadDocumentFields(documentTypeId, supersededDocument?.projectId, isCurrent)

            viewModel.applySupersedeDocument(
                currentDocument.documentId ?: "",
                customFields,
                viewModel.supersedeText,
                currentDocument,
                isSupersede,
                documentMetaData
            )
            // Returning here keeps the supersede path from falling through into the normal load
            // below.
            return
        }

        val docIdParam = documentIdParam ?: ""

        // Load project context
        val currentProject = viewModel.documentsRepository.currentContext.getCurrentProject()
        val projectId = currentProject?.projectId

        // Load document from repository
        val docResponse = viewModel.documentsRepository.documentDao.getDocument(docIdParam, documentNumber)
        val documentsListResponse = viewModel.documentsRepository.layoutMapper.toLayout(docResponse)
        val properties = documentsListResponse.documentListProperties

        // Holds the DocumentTypeId property value, starting at -1. Properties processed before
        // that property see -1 in populateSelectOptions. For example, if DocumentTypeId is the
        // third property, the first two see -1 and the rest see its value.
        var documentId: Long? = -1L
        val docFieldMap = HashMap<String, String?>()

        if (isSupersede) {
            val documentTypeId = viewModel.getSelectedDocumentTypeId()
            viewModel.loadDocumentFields(documentTypeId, documentMetaData?.projectId, isCurrent)
        }

        // Parse document metadata fields
        for (field in properties) {
            val fieldKey = field.identifier
            val fieldValue = field.value
            if (fieldKey == "DocumentTypeId" && fieldValue != null) {
                // toLong throws NumberFormatException if the value is not numeric.
                documentId = java.lang.Long.valueOf(fieldValue.toLong())
            }
            if (fieldKey != null) {
                // A null or blank value falls back to the field's label. For example, a value of "
                // " stores the label instead.
                docFieldMap[fieldKey] = if (fieldValue == null || fieldValue.isBlank()) {
                    field.label
                } else {
                    fieldValue
                }
                // Each identifier starting with "FileName" overwrites viewModel.fileName, so the
                // last match wins.
                if (fieldKey.startsWith("FileName")) {
                    viewModel.fileName = field.label
                }
            }
            val fieldType = field.type
            // Runs for every property, including those without an identifier, with empty strings
            // in place of null names and values.
            viewModel.populateSelectOptions(
                fieldType?.typeName ?: "",
                fieldValue ?: "",
                field.displayValue ?: "",
                documentsListResponse.projectId,
                viewModel.projectFieldValues,
                documentId
            )
        }

        // Build project fields and the create-field list
        val projectFields = viewModel.documentsRepository.getProjectFields(
            documentId ?: -1L,
            documentsListResponse.projectId
        )
        // The returned list must be mutable, because the custom fields are appended to it below.
        val filteredFields = viewModel.buildCreateFields(projectFields, properties)

        for (customField in customFields) {
            val fieldIdentifier = customField.identifier
            // Each custom field is copied with its value taken from docFieldMap, or null when the
            // document has no property with that identifier.
            filteredFields.add(
                CreateSingleOrMultiValueField(
                    customField.fieldName,
                    customField.identifier,
                    customField.dataType,
                    customField.mandatory,
                    if (docFieldMap.containsKey(fieldIdentifier)) docFieldMap[fieldIdentifier] else null,
                    customField.selectValues,
                    customField.modifiedFieldName,
                    customField.fieldName
                )
            )
        }

        // Publish the updated form state
        viewModel.publishFormState(
            filteredFields,
            documentsListResponse.layout,
            viewModel.projectId,
            projectFields,
            customFields,
            isSupersede,
            documentMetaData
        )
    }

    /**
     * Runs on the main dispatcher when no current version of the document was found.
     */
    class RefreshSupersedeDocumentsAction(
        private val viewModel: UploadAndUpdateFormViewModel,
        private val documents: List<DocumentResponse>?
    ) {
        fun run() {
            // Posts the same refresh state whether documents is null or empty.
            viewModel.uiState.postValue(UploadFormState.IntegrityRefreshButtonClicked.instance)
        }
    }
}
