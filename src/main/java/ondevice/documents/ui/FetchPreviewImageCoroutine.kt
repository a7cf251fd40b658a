/*
 * Loads a small preview bitmap for one document and shows it in the given ImageView. When no
 * bitmap is returned or anything throws, the presenter sets its file icon instead. View changes
 * run on the main dispatcher and only while presenter.value is non-null.
 */
package ondevice.documents.ui

import android.widget.ImageView
import com.oracle.aconex.data.preview.model.PreviewSize
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchPreviewImageCoroutine(
    private val imageView: ImageView,
    private val presenter: DocumentsListPresenter,
    private val item: DocumentDto
) {
    suspend fun run() {
        try {
            // The load runs on the caller's dispatcher, because no context switch happens before
            // it.
            val bitmap = presenter.locationsRepository.loadPreview(
                item,
                PreviewSize.SMALL
            )

            if (bitmap != null) {
                withContext(Dispatchers.Main) {
                    if (presenter.value != null)
                        // The bitmap is skipped if the view's tag no longer equals this
                        // documentId, for example when the tag was set to another document's id
                        // while the load ran.
                        if (imageView.tag == item.documentId) {
                            imageView.setImageBitmap(bitmap)
                        }
                }
            } else {
                // Preview unavailable: fall back to the file icon
                withContext(Dispatchers.Main) {
                    presenter.value?.setFileIcon(
                        imageView,
                        item.documentId,
                        item.fileName
                    )
                }
            }

        } catch (e: Exception) {
            // Any failure also falls back to the file icon, set on the main dispatcher.
            withContext(Dispatchers.Main) {
            presenter.value?.setFileIcon(
                imageView,
                item.documentId,
                item.fileName
            )
            }

            DocumentsListPresenter::class.simpleName
            e.message
        }
    }
}
