/*
 * Renames a document's stored file inside its own folder, then posts a download-progress event to
 * the UI. run gets the file through the view model's repository, then does the rename and the
 * uiState update on the main dispatcher. Any exception, including a missing file, ends in a debug
 * log and no event.
 */
package app.document.viewmodel

import android.util.Log
import com.oracle.aconex.utils.FileUtils
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Looks up the document's file, renames it in its folder and posts a
 * [DocumentEvent.DownloadProgress] event.
 * @property viewModel viewModel reference
 */
internal class DeleteNegativeDocFileJob(
    private val viewModel: DocumentDetailViewModel,
    private val documentId: String,
    private val documentDetails: DocumentDto?,
    private val negativeDocId: String,
    private val timestamp: Long,
) {

    suspend fun run() {
        try {
            // The !! turns a missing file into an exception, which the catch turns into the log
            // line.
            val file = viewModel.repository.getDocumentFile(documentId)!!
            withContext(Dispatchers.Main) {
                // This is the folder part of the absolute path: /data/docs/a.pdf gives /data/docs,
                // so the renamed file stays beside the original.
                val pathName = file.absolutePath.substring(
                    0,
                    file.absolutePath.lastIndexOf("/"),
                )
                val fileUtils = FileUtils()
                val splitPath = file.absoluteFile.extension
                // If documentDetails is null, the id part is the text "null", because toString is
                // called on the nullable result.
                val splitName = FileUtils.joinWithDot(splitPath, documentDetails?.documentId.toString())
                val fileRenamed = File(pathName, splitName)
                file.absoluteFile.renameTo(fileRenamed)
                val tag = viewModel.tag
                viewModel.uiState.setValue(
                    DocumentEvent.DownloadProgress(documentDetails, negativeDocId, timestamp),
                )
            }
        } catch (e: Exception) {
            Log.d(viewModel.tag, "revert: file not found")
        }
    }
}
