package app.ondevice.drawings

import android.widget.ImageView

import app.base.ValueHolder
import app.common.StorageMonitor
import app.drawings.coroutines.DrawingTask
import app.drawings.coroutines.OfflineDownloadService
import com.oracle.aconex.data.utils.queue.DownloadStatus
import document.dto.DocumentDto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Supplies rows and download state to the adapter it holds as value.
 */
class OnDeviceDrawingsPresenter(val view: OfflineDownloadService, val drawingsRepository: DrawingTask) : app.base.BasePresenter<OnDeviceDrawingsAdapter>() {

    var selectedPosition: Int? = null
    private var storageMonitor = StorageMonitor()

    /**
     * Returns null when position is at or beyond the size, when no adapter is held, or when the
     * entry is not a document, such as the footer. A negative position reaches elementAt, which
     * throws.
     */
    fun getItem(position: Int): DocumentDto? {
        val items = value?.items
        return if ((items?.size ?: 0) > position && items?.elementAt(position) is DocumentDto) items?.elementAt(position) as DocumentDto?
        else null
    }

    /**
     * Updates selection, preview and download state of the row at [position].
     */
    fun updateHolders(position: Int, previewImg: ImageView) {
        val document = getItem(position) ?: return
        value?.apply {
            // Only the row at selectedPosition is marked selected, and every other bound row is
            // cleared.
            val isSelected = selectedPosition == position
            viewHolders[document.documentId]?.itemView?.isSelected = isSelected
        }
        // The small preview is loaded off the main thread. It is applied only if the image view
        // still carries this document's tag; without one the drawing icon is shown.
        CoroutineScope(Dispatchers.IO).launch {
            fetchPreviewImage(previewImg, document)
        }
        // DOWNLOADED shows the more button. ERROR, NOT_DOWNLOADED and any other status fall back
        // to the download button.
        when (drawingsRepository.getDownloadStatus(document)) {
            DownloadStatus.DOWNLOADING -> value?.updateDownloadButton(document.documentId, DownloadState.DOWNLOADING)
            DownloadStatus.DOWNLOADED -> value?.updateDownloadButton(document.documentId, DownloadState.MORE)
            DownloadStatus.ERROR -> value?.updateDownloadButton(document.documentId, DownloadState.DOWNLOAD)
            DownloadStatus.NOT_DOWNLOADED -> value?.updateDownloadButton(document.documentId, DownloadState.DOWNLOAD)
            DownloadStatus.IDLE -> value?.updateDownloadButton(document.documentId, DownloadState.IDLE)
            else -> value?.updateDownloadButton(document.documentId, DownloadState.DOWNLOAD)
        }
    }

    /**
     * Rebinds and scrolls to the new row, then rebinds the previous one to clear its highlight.
     * recyclerView must already be attached, or the lateinit access throws.
     */
    fun selectItem(position: Int, document: DocumentDto?, isDisabled: Boolean) {
        val lastPosition = selectedPosition
        selectedPosition = position
        value?.apply {
            notifyItemChanged(position)
            recyclerView.layoutManager?.scrollToPosition(position)
        }
        // The selected drawing and its access time are stored on the IO dispatcher, not the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            storeDocumentAndUpdateAccessTime(document, isDisabled)
        }
        if (lastPosition != null) {
            value?.apply {
                notifyItemChanged(lastPosition)
            }
        }
    }
}
