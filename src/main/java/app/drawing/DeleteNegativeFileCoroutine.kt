package app.drawing

import androidx.lifecycle.viewModelScope
import com.oracle.aconex.utils.FileUtils
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Renames the file stored for a document with a negative id and then posts a download progress event
 * @property requestId id passed on with the event
 * @property document [DocumentDto]
 * @property viewModel [DrawingPdfViewModel]
 * @property fileName name of the stored file
 * @property title title passed on with the event
 */
class DeleteNegativeFileCoroutine(
    private val requestId: Long,
    private val document: DocumentDto?,
    private val viewModel: DrawingPdfViewModel,
    private val fileName: String,
    private val title: String,
) {

    suspend fun run() {
        val file: File = withContext(Dispatchers.IO) {
            viewModel.drawingRepository.fileStore.storage.getFile(
                fileName
            )
        }
        var filePath = file.absolutePath
        val index =
            file.absolutePath.lastIndexOf("/")
        // Only the directory part is kept, e.g. "/data/files/a.pdf" becomes "/data/files".
        filePath = filePath.substring(0, index)
        FileUtils()
        var fileWithExt = file.absoluteFile.extension
        // The new name is built from the old extension and the document id, so the old base name
        // is not kept.
        fileWithExt = FileUtils.joinWithDot(
            fileWithExt,
            document?.documentId
        )
        val changedFile = File(filePath, fileWithExt)
        // The file is renamed within its original directory.
        file.absoluteFile.renameTo(changedFile)
        val TAG = viewModel.tag
        // The progress event is posted on the main thread after the rename step has run.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.pinListState.setValue(
                DrawingPdfEvent.DownloadProgressAction(
                    document,
                    title,
                    requestId
                )
            )
        }
    }
}
