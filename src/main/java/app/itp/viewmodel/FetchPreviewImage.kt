/*
 * Loads a document's preview as a bitmap. It reuses the PNG cached under the document id when that
 * file exists; otherwise it fetches preview links from the thumbnail URL and downloads the file.
 * It then decodes the file and hands the bitmap to onLoaded on the main thread.
 */
package app.itp.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import document.dto.DocumentDto
import app.preview2.PreviewRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchPreviewImage(
    viewModel: StorageViewModel,
    document: DocumentDto,
    onLoaded: (Bitmap) -> Unit,
    onLoadError: () -> Unit
) {
    try {
        val thumbPath = document.thumbnailUrl ?: ""
        val docId = document.documentId
        val pngFile = viewModel.fileStore.drawingStore.cache.getFile(viewModel.fileStore.drawingStore.toPngFileName(docId))
        // Download the preview only when it is not cached yet
        val pngFileName = if (pngFile.exists()) {
            pngFile
        } else {
            val preview = viewModel.fileStore.drawingStore.fetchPreviewAndCookies(thumbPath)
            preview?.links?.let {
                viewModel.fileStore.drawingStore.downloadPreviewFile(
                    it,
                    docId
                )
            }
        }
        val pngBitmap = BitmapFactory.decodeFile(pngFileName?.absolutePath)
        // If decoding yields no bitmap, neither callback runs.
        pngBitmap?.let {
            withContext(Dispatchers.Main) {
                onLoaded(it)
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            e.localizedMessage
            onLoadError()
        }
    }
}
