/*
 * Loads the latest document details into the view model and moves the tracking id to the latest
 * document id. It then updates the stored file path and runs DeleteNegativeDocFileJob for the old
 * name. Each step finishes before the next one starts.
 */
package app.document.viewmodel

import androidx.emoji2.text.TextAndSchemaHelper
import app.text.StringUtils2
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RevertFileNameAfterRevert(
    private val viewModel: DocumentDetailViewModel,
    private val projectId: String,
    private val document: DocumentDto,
    private val parentPath: String,
    private val timestamp: Long
) {
    /**
     * Reverts the file name after a document revert
     */
    suspend fun revertFileName() {
        // Get latest document details
        val doc: DocumentDto = viewModel.repository.prepareDocumentForDownload(
            projectId, viewModel.forceRefresh)
        viewModel.document = doc
        // Update the reverted document's document id
        val trackingId: String = document.trackingId
        val latestDocumentId: String = doc.documentId
        viewModel.repository.updateDocumentId(trackingId, latestDocumentId)
        val fileName: String = StringUtils2.orDefault(document.fileName, "")
        // The read name uses parentPath, while the write name uses the latest id. For example,
        // parentPath "p" and file "a.pdf" give "p.a.pdf".
        val documentNameForRead = parentPath + "." + fileName
        val documentNameForWrite = TextAndSchemaHelper.concat(latestDocumentId, ".", fileName)
        withContext(Dispatchers.Default) { viewModel.revertFilePathUpdate(documentNameForWrite, doc) }
        withContext(Dispatchers.IO) { DeleteNegativeDocFileJob(viewModel, documentNameForRead,
            document, parentPath, timestamp).run() }
    }
}
