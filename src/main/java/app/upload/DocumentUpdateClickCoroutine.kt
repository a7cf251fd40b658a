package app.upload

import android.text.TextUtils

class DocumentUpdateClickCoroutine(
    private val viewModel: UploadAndUpdateFormViewModel,
    private val documentId: String,
    private val filePath: String,
    private val fileName: String?,
    private val map: MutableMap<String, Any>,
    private val isUpdate: Boolean,
) {

    // An invoke operator function
    /*
    In Kotlin, the invoke operator function allows an object to be called like a function.
    It is a special operator that enables instances of a class to be used as if they were functions.
    When you define an invoke operator function in a class, you can call an instance of that class as
    if it were a function. When you call an instance of the class, the invoke function is automatically called.
    */
    suspend operator fun invoke() {

        val v = viewModel
        val viewModelProjectId = v.projectId
        // The stored document is looked up by this documentId within the view model's project.
        val dr = v.getDocumentResponse(documentId, viewModelProjectId)
        val saveCurrentPath = filePath
        val saveFileName: String? = fileName
        // Without a usable path, both path and name come from the stored document
        val useStoredFile = saveCurrentPath.isEmpty() || saveCurrentPath.isBlank() || TextUtils.isEmpty(saveCurrentPath)
        val dataFilePath = if (useStoredFile) {
            dr.filePath
        } else {
            saveCurrentPath
        }
        val dataFileName = if (useStoredFile) {
            dr.fileName
        } else {
            saveFileName
        }
        val saveDocumentId = v.lastDocumentId
        val saveUploadMode = v.uploadMode
        // documentId and apiDocumentId both come from lastDocumentId, the chosen name serves as
        // both tracking ids, and transmittalId is the stored document's trackingId.
        v.uploadDocument(
            fileList = map,
            selectedFilePath = dataFilePath,
            documentId = saveDocumentId,
            uploadType = saveUploadMode,
            editTransactionId = v.lastDocumentId,
            originalFileName = dataFileName ?: "",
            context = v.getApplication<android.app.Application>().applicationContext,
            fileName = dataFileName,
            referenceId = dr.trackingId,
            comments = v.lastDocumentId ?: "",
            timestamp = v.pendingDocumentId,
        )

    }

}
