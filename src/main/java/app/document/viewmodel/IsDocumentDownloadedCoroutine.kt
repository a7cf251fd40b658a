/*
 * Acts only when the document's file already exists in storage under its name-plus-id form; if it
 * is missing, nothing happens. With a non-empty sourceUri, the file at that URI is moved into the
 * device directory on the IO dispatcher. Otherwise the stored file is renamed to the other
 * document's id plus the original extension in lowercase.
 */
package app.document.viewmodel

import android.content.Context
import android.text.TextUtils
import app.rentania.FileRepository
import com.oracle.aconex.utils.FileUtils
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

internal class IsDocumentDownloadedCoroutine(
    private val detailViewModel: DocumentDetailViewModel,
    private val document: DocumentDto,
    private val otherDocument: DocumentDto,
    private val sourceUri: String?,
    private val context: Context
) {
    suspend fun run() {
        val file = detailViewModel.repository.fileRepository.storage.getFile(FileRepository.buildNameWithExtension(document.fileName, document.documentId))
        if (file.exists()) {
            val filePath = file.absolutePath
            // The directory is everything before the last '/', so the renamed file stays beside
            // the original.
            val pathDir = filePath.substring(0, filePath.lastIndexOf('/'))
            val newFile = File(pathDir, FileUtils.joinWithDot(file.absoluteFile.extension.lowercase(Locale.getDefault()), otherDocument.documentId))
            if (sourceUri != null && !TextUtils.isEmpty(sourceUri)) {
                withContext(Dispatchers.IO) {
                    MoveFileToDeviceDir(detailViewModel, context, sourceUri).moveFileToDeviceDir()
                }
                return
            } else file.renameTo(newFile)
        }
    }
}
