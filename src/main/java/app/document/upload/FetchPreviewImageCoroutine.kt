/*
 * Loads a document's small preview bitmap into an image view, falling back to the file's icon when
 * no preview comes back or loading throws. Every view update switches to the main dispatcher and
 * is dropped while the presenter's value is null.
 */
package app.document.upload

import android.widget.ImageView
import com.oracle.aconex.data.preview.model.PreviewSize
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchPreviewImageCoroutine(
    private val imageView: ImageView,
    private val presenter: PinListAdapter,
    private val document: DocumentDto
) {
    suspend fun run() {
        try {
            val srcFile = presenter.downloadService.loadPreview(document, PreviewSize.SMALL)
            if(srcFile != null) {
                withContext(Dispatchers.Main){
                    val adapter = presenter.value
                    // The tag check skips the bitmap if the view has since been tagged with
                    // another document id, so a late load can't overwrite a view now showing a
                    // different document.
                    if(adapter != null && imageView.tag == document.documentId){
                        imageView.setImageBitmap(srcFile)
                    }
                }
            } else {
                // A null preview is not an error: the file icon is chosen from the document id and
                // file name instead.
                withContext(Dispatchers.Main) {
                    presenter.value?.loadFileIcon(
                        imageView,
                        document.documentId,
                        document.fileName
                    )
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
            presenter.value?.loadFileIcon(
                imageView,
                document.documentId,
                document.fileName
            )
            }
            PinListAdapter::class.simpleName
            e.message
        }
    }
}
