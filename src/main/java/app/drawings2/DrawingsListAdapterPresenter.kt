/*
 * Backs the drawings list by loading small previews through the offline download service and
 * passing the bitmap or the error to main-thread helpers. It also looks up rows by position and
 * tracks the selected row. The helpers share selectedPosition and the adapter from the base
 * presenter, and they check the adapter for null before touching views.
 */
package app.drawings2

import android.widget.ImageView
import app.base.BasePresenter
import app.callbacks.AppUtils
import app.common.AvScanDialogShowListener
import app.drawings.coroutines.DrawingTask
import app.drawings.coroutines.OfflineDownloadService
import app.ui.binding.DrawingItemBinding
import com.oracle.aconex.data.preview.model.PreviewSize
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DrawingsListAdapterPresenter(
    private val offlineDownloadService: OfflineDownloadService,
    val drawingTask: DrawingTask
) : BasePresenter<DrawingsListAdapter>() {

    /**
     * Index of the selected row, null until refreshItem first runs; it lets the old row be redrawn
     * when the selection moves.
     */
    var selectedPosition: Int? = null

    /** The list this presenter serves; null once it is detached. */
    val adapter: DrawingsListAdapter?
        get() = value

    init {
        AvScanDialogShowListener()
    }

    /**
     * Both outcomes switch to Dispatchers.Main because they touch views; a null bitmap with no
     * exception leaves the row unchanged.
     */
    suspend fun loadPreview(
        view: ImageView,
        item: DocumentDto,
        previewImage: ImageView,
        holder: DrawingItemBinding
    ) {
        try {
            val bitmap = offlineDownloadService.loadPreview(item, PreviewSize.SMALL)

            if (bitmap != null) {
                withContext(Dispatchers.Main) {
                    ApplyPreviewBitmapCoroutine(
                        this@DrawingsListAdapterPresenter,
                        view,
                        item,
                        bitmap,
                        previewImage,
                        holder
                    ).run()
                }
            }
        } catch (error: Exception) {
            withContext(Dispatchers.Main) {
                PreviewImageErrorCoroutine(
                    error,
                    item,
                    this@DrawingsListAdapterPresenter,
                    view,
                    holder
                ).run()
            }
        }
    }

    /**
     * Returns null when the adapter is detached, the position is past the end, or the element is
     * not a DocumentDto.
     */
    fun getItem(position: Int): DocumentDto? {
        return adapter?.items?.let { list ->
            if (list.size > position)
                list.elementAt(position) as? DocumentDto
            else
                null
        }
    }

    /**
     * Redraws and scrolls to the new row, stores the document on an IO coroutine, then redraws the
     * previously selected row.
     */
    fun refreshItem(document_drawing_number: Int, item: DocumentDto?, bool: Boolean) {
        val previousIndex = selectedPosition
        selectedPosition = document_drawing_number

        adapter?.let { adapter ->
            adapter.notifyItemChanged(document_drawing_number)
            adapter.recyclerView.layoutManager?.scrollToPosition(document_drawing_number)
        }

        // The store runs in its own scope, so it may finish after refreshItem returns.
        AppUtils.newCoroutineScope(Dispatchers.IO).launch {
            StoreDocumentCoroutine(item, this@DrawingsListAdapterPresenter, bool).run()
        }

        previousIndex?.let { prev ->
            adapter?.notifyItemChanged(prev)
        }
    }
}
