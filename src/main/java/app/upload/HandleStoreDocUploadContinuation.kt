/*
 * Finishes a document upload by saving the upload response in the local database, linking the file
 * name to the new document id, queuing a DocumentWorkerData for background processing, and posting
 * the result to the UI. run does these steps one after another, and all of them go through the
 * shared view model's repository, queue and uiState.
 */
package app.upload

import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.documents.model.DocumentWorkerData
import com.oracle.aconex.data.projects.model.Project
import java.io.File

class HandleStoreDocUploadContinuation(
    private val viewModel: UploadAndUpdateFormViewModel,
    private val params: Map<String, Any?>,
    private val documentId: String,
    private val projectId: String,
    private val userName: String,
    private val ownerId: String,
    private val folderId: String,
    private val fileSize: Long,
    private val fileName: String?,
    private val selectedUserAndProject: Pair<User, Project>,
    private val uploadedFile: File
) {

    /**
     * The database write uses viewModel.filePath, while the posted UI state carries
     * uploadedFile.absolutePath, so the two paths come from different sources.
     */
    suspend fun run() {
        // ── Persist document upload to local DB ───────────────────────
        viewModel.documentsRepository.storeDocumentUploadResponseToDbCR(
            params,
            documentId,
            projectId,
            viewModel.filePath,
            userName,
            null,
            ownerId,
            folderId,
            fileSize
        )

        // ── Update document ID mapping in API service ─────────────────
        viewModel.documentsRepository.updateDocumentId(
            fileName ?: "",
            documentId
        )

        // ── Enqueue document worker ───────────────────────────────────
        val documentWorkData = DocumentWorkerData(
            documentId,
            "Document_${selectedUserAndProject.second.projectId}",
            documentId,
            selectedUserAndProject.second.projectId,
            projectId,
            fileSize
        )
        // The primary key is the same documentId that is passed as the first and third constructor
        // arguments.
        documentWorkData.primaryKey = documentId
        // Queue results come back through viewModel.uploadResponseListener, not through this
        // class.
        viewModel.aconexQueueImpl.addRequest(
            documentWorkData,
            viewModel.uploadResponseListener
        )

        // ── Notify UI ─────────────────────────────────────────────────
        viewModel.uiState.postValue(
            UploadFormState.StringTriple(documentId, uploadedFile.absolutePath, fileName)
        )
    }
}
