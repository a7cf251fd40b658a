package app.itp.viewmodel

import android.graphics.Bitmap
import app.callbacks.FileExtensions
import document.dto.DocumentDto

/**
 * Loads the document's preview image; when no preview can be had, the icon of the document's file
 * type is handed back instead.
 */
suspend fun fetchDocumentPreview(
    viewModel: StorageViewModel,
    document: DocumentDto,
    onLoaded: (Bitmap) -> Unit,
    onIcon: (Int) -> Unit
) {
    fetchPreviewImage(viewModel, document, onLoaded) {
        onIcon(FileExtensions.getFileTypeIcon(document.fileType))
    }
}
