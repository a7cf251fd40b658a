/*
 * Turns a preview failure into row UI: an error status with a code header when one can be derived,
 * otherwise the default preview, and nothing once the presenter has lost its adapter.
 */
package app.drawings2

import android.widget.ImageView
import app.ui.binding.DrawingItemBinding
import document.dto.DocumentDto

class ShowPreviewErrorCoroutine(
    private val error: Exception,
    private val item: DocumentDto,
    private val presenter: DrawingsListAdapterPresenter,
    private val view: ImageView,
    private val holder: DrawingItemBinding
) {
    fun run() {
        // Checks run in order, so a message containing both 422 and 409 gives 422; 400, 403, 500
        // and 502 all map to 700, and anything else uses the scan status, which may be null.
        val header = when {
            error.localizedMessage?.contains("422") == true -> "422"
            error.localizedMessage?.contains("409") == true -> "409"
            error.localizedMessage?.contains("400") == true ||
                    error.localizedMessage?.contains("403") == true ||
                    error.localizedMessage?.contains("500") == true ||
                    error.localizedMessage?.contains("502") == true -> "700"

            else -> item.avScanStatus
        }

        val adapter = presenter.adapter ?: return
        val drawingId = item.documentId

        if (header != null) {
            adapter.showErrorStatus(drawingId, header, item.fileName)
        } else {
            adapter.showDefaultPreview(
                view,
                drawingId,
                item.fileName,
                holder.drawingListItemBitmapImg,
                holder
            )
        }
    }
}
