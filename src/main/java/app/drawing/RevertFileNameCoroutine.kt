/*
 * After a revert, reloads the document item stored under the new file name and sets it as the view
 * model's drawing with the original document id. It then updates the repository's in-memory id
 * list. Finally it starts two coroutines that it does not wait for: one updates the stored file
 * path and one runs DeleteNegativeFileCoroutine on the old file.
 */
package app.drawing

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.drawing.updateFilePathAfterRevert
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RevertFileNameCoroutine(val documentId:Long, val document: DocumentDto, val viewModel:DrawingPdfViewModel,val oldFileName:String,val newFileName:String) {
    suspend fun run() {
        try {
            val updatedDocumentDTO = withContext(Dispatchers.IO) {
                viewModel.drawingRepository.getDocumentItem(
                    newFileName,
                    false
                )
            }
            // The reloaded item keeps the original document's id.
            updatedDocumentDTO.documentId = document.documentId
            viewModel.drawing = updatedDocumentDTO

            withContext(Dispatchers.IO) {
                viewModel.drawingRepository.updateDocIdInMemoryList(
                    document.trackingId,
                    document.documentId
                )
            }

            // For a fileName of "plan.pdf", with oldFileName "old" and documentId 123, the paths
            // become "old.pdf" and "123.pdf".
            val fileExt: String? = document.fileName?.let { it.substringAfterLast('.', "") }
            val oldFilePath =
                oldFileName + "." + fileExt
            val newFilePath =
                document.documentId.toString() + "." + fileExt

            // Both launches return at once, so errors in them are not caught by the handler below.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.updateFilePathAfterRevert(newFilePath,updatedDocumentDTO)
            }

            viewModel.viewModelScope.launch {
                DeleteNegativeFileCoroutine(documentId,document,viewModel,oldFilePath,oldFileName).run()
            }
        } catch (e: Exception) {
            // a failed revert is logged
            Log.e("RevertFileNameCoroutine", "Reverting file name failed", e)
        }
    }
}
