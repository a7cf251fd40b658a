/*
 * Fills one drawing row by loading its preview, then reading the document's download status and
 * applying it on the main thread. Any exception resets the row's menu to DOWNLOAD and then shows
 * either an error status or the default preview.
 */
package app.drawings2

import android.widget.ImageView
import app.ui.binding.DrawingItemBinding
import document.dto.DocumentDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class FetchDrawingItemCoroutine(
    private val presenter: DrawingsListAdapterPresenter,
    private val imageView: ImageView,
    private val item: DocumentDto,
    private val imageView1: ImageView,
    private val holder: DrawingItemBinding
) {

    suspend fun invoke(scope: CoroutineScope) {
        try {
            // Does nothing if the calling scope's job is no longer active; a scope without a Job
            // goes ahead.
            val job = scope.coroutineContext[Job]
            if (job != null && !job.isActive) {
                return
            }

            presenter.loadPreview(imageView, item, imageView1, holder)

            val status = presenter.drawingTask.getDownloadStatus(item)

            withContext(Dispatchers.Main) {
                DrawingStatusContinuation(status, presenter, item, null).invokeSuspend(Unit)
            }
        } catch (e: Exception) {
            e.localizedMessage

            presenter.adapter?.updateDownloadState(
                item.documentId,
                DrawingMenuState.DOWNLOAD
            )

            val errorHeader = when {
                e.localizedMessage?.contains("422") == true -> "422"
                e.localizedMessage == "409" -> "409"
                else -> null
            }

            val avStatus = item.avScanStatus
            // A 422 in either the scan status or the message shows an error status, preferring
            // avScanStatus as the text; other failures fall back to the default preview.
            if (avStatus?.contains("422") == true || e.localizedMessage?.contains("422") == true) {
                presenter.adapter?.showErrorStatus(
                    item.documentId,
                    item.avScanStatus ?: errorHeader.orEmpty(),
                    item.fileName
                )
            } else {
                presenter.adapter?.showDefaultPreview(
                    imageView,
                    item.documentId,
                    item.fileName,
                    holder.drawingListItemBitmapImg,
                    holder
                )
            }
        }
    }
}
