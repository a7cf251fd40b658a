package app.upload

import android.text.TextUtils
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.projects.model.Project
import io.realm.Realm

class DocumentUpdateEditCoroutine(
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
        val dr = v.getDocumentResponse(documentId, viewModelProjectId)
        val viewModelProjectId2 = v.projectId
        val session = v.documentsRepository.session
        val project: Project? = session.currentProject
        val projectId = project?.projectId

        // The realm is opened per call and closed in finally, so it is released even when the
        // query throws.
        val realm = Realm.getDefaultInstance()

        var response: DocumentResponse? = null

        try {
            // copyFromRealm detaches the match so it stays readable after the realm closes. No
            // match leaves response null.
            realm.executeTransaction { transactionRealm ->
                response = transactionRealm.where(DocumentResponse::class.java)
                    .equalTo("projectId", projectId)
                    .equalTo("documentId", documentId)
                    .findFirst()
                    ?.let { transactionRealm.copyFromRealm(it) }
            }
        } catch (e: Exception) {
            // Ignored: a default response is used below
        } finally {
            realm.refreshAndClose()
        }

        // Without a stored match, a new DocumentResponse stands in so the fields below can still
        // be read.
        val storedResponse = response ?: DocumentResponse()

        // Use the given path and name; without a usable path, take both from the stored document
        val localSavePath = filePath
        val localFileName: String? = fileName

        // isBlank covers the other two checks, so a whitespace-only path also falls back to dr.
        val useStoredFile = localSavePath.isEmpty() || localSavePath.isBlank() || TextUtils.isEmpty(localSavePath)

        val currentFilePath = if (useStoredFile) {
          dr.filePath
        } else {
            localSavePath
        }

        val dataFileName = if (useStoredFile) {
            dr.fileName
        } else {
            localFileName
        }

        // Values come from three sources: documentId and transmittalId from the Realm copy,
        // apiDocumentId from dr, and the rest from the view model. Null strings are passed as
        // empty strings.
        v.uploadDocument(
            fileList = map,
            selectedFilePath = currentFilePath ?: "",
            documentId = storedResponse.documentId ?: "",
            uploadType = v.uploadMode ?: "",
            editTransactionId = v.lastDocumentId ?: "",
            originalFileName = dataFileName ?: "",
            context = v.getApplication<android.app.Application>().applicationContext,
            fileName = dataFileName ?: "",
            referenceId = storedResponse.trackingId,
            comments = dr.apiDocumentId,
            timestamp = v.pendingDocumentId
        )
    }

}
