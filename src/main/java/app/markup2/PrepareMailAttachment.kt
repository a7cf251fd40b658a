/*
 * Saves the marked-up document into the given file, exposes it as a content URI, reads the size
 * the provider reports, and hands id, title, file and size to the view model for mail attachment.
 */
package app.markup2

import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.File

suspend fun CoroutineScope.prepareMarkedDocumentForMailAttachment(fragment: MarkupViewerFragment, file: File) {
    // Awaiting at once means the save has returned before the URI is built.
    val newFile = async {
        fragment.saveFile(file)
        file
    }.await()
    if (newFile == null) {
        return
    }
    val uri = FileProvider.getUriForFile(fragment.requireContext(), "com.oracle.aconex.provider", newFile)
    val viewModel = fragment.markupViewerViewModel
    val document = fragment.document
    val documentId = document?.documentId
    val title = document?.title ?: ""
    // Size of the shared file as reported by the content provider, if known
    val fileSize = fragment.requireContext().contentResolver.query(uri, null, null, null, null, null).use { cursor ->
        if (cursor != null && cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex("_size")
            // Size is read as text, and stays null when the cursor is empty or the column holds
            // null.
            if (!cursor.isNull(columnIndex)) cursor.getString(columnIndex) else null
        } else {
            null
        }
    }
    viewModel.viewModelScope.launch {
        viewModel.attachToMail(documentId, title, newFile, fileSize)
    }
}
