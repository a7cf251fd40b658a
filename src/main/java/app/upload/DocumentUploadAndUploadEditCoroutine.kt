package app.upload

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.projects.model.Project
import io.realm.Realm

class DocumentUploadAndUploadEditCoroutine(
    private val viewModel: UploadAndUpdateFormViewModel,
    private val bitmapSavePath: String,
    private val fileName: String,
    private val map: MutableMap<String, Any>,
    private val fileSize: Long
) {

    // An invoke operator function
    /*
    In Kotlin, the invoke operator function allows an object to be called like a function.
    It is a special operator that enables instances of a class to be used as if they were functions.
    When you define an invoke operator function in a class, you can call an instance of that class as
    if it were a function. When you call an instance of the class, the invoke function is automatically called.
    */
    suspend operator fun invoke()  {

        val v = viewModel

        val pair = v.CurrentContext.getUserAndProject()
        val p: Project? = pair.second
        val mode = v.uploadMode
        // Only a mode exactly equal to "DOCUMENT_UPLOAD_EDIT" takes the edit branch. A null or any
        // other mode is treated as a new upload.
        val isUploadEdit: Boolean = ("DOCUMENT_UPLOAD_EDIT" == mode)
        var filePath: String? = bitmapSavePath
        var fileName: String? = fileName
        val threadName = Thread.currentThread().name
        val threadId = Thread.currentThread().id

        if (isUploadEdit) {
            val projectId = p?.projectId
            val lastDocumentId = v.lastDocumentId
            val realm = Realm.getDefaultInstance()
            var documentResponse: DocumentResponse? = DocumentResponse()
            // With no catch, a Realm failure propagates out of invoke, though finally still closes
            // the realm.
            try {
                realm.executeTransaction { transactionRealm ->
                    documentResponse = transactionRealm.where(DocumentResponse::class.java)
                        .equalTo("projectId", projectId)
                        .equalTo("documentId", lastDocumentId)
                        .findFirst()
                        ?.let { transactionRealm.copyFromRealm(it) }
                }
            } finally {
                realm.refreshAndClose()
            }
            // The transaction sets documentResponse to null when no match exists, so a new
            // instance stands in and dr is never null.
            val dr: DocumentResponse? = documentResponse ?: com.oracle.aconex.data.documents.model.DocumentResponse()
            // Only an empty path falls back, not a blank one. The name is replaced along with it
            // even when one was given.
            if (filePath.isNullOrEmpty()) {
                filePath = dr?.filePath
                fileName = dr?.fileName
            }
            val syncedToServer = dr?.syncedToServer
            val fn: String = fileName ?: ""
            val fp: String = filePath ?: ""
            val ldi: String = v.lastDocumentId ?: ""
            val prid: String? = v.projectId
            v.fetchDocumentRegisterResponse(map, fn, fp, ldi, pair, syncedToServer, fileSize, prid)

        }
        else {
            val fn: String = fileName ?: ""
            val fp: String = filePath ?: ""
            // New uploads always send "0". Edits send the stored document's value.
            val syncedToServer = "0"
            val ldi: String = v.lastDocumentId ?: ""
            val prid: String? = v.projectId
            v.fetchDocumentRegisterResponse(map, fn, fp, ldi, pair, syncedToServer, fileSize, prid)
        }
    }

}
